package app.mine.menu

import android.content.Context
import app.config.store2.ConfigStore
import app.config2.StoreHolder
import com.tz.gg.pipe.h5.H5Play

// The menu's saved list, in the store the holder creates.
val StoreHolder.keyValue: ConfigStore
    get() = storage.value as ConfigStore

// Opens the H5 game the way the main screen does.
fun H5Play.start(context: Context): Boolean = canPlay(context)
