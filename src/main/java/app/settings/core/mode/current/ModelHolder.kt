package app.settings.core.mode.current

import com.mc.cpyr.lib_common.utils.Model
import com.tencent.mmkv.MMKV

// The game mode the user picked last (a deep link can pick one).
object ModelHolder {

    private const val KEY_MODEL = "current_model"

    fun select(model: Model) {
        MMKV.defaultMMKV().encode(KEY_MODEL, model.name)
    }

    fun current(): Model? = MMKV.defaultMMKV().decodeString(KEY_MODEL, null)?.let { Model.valueOf(it) }
}
