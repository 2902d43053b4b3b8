/*
 * Stores and reads one float gold balance in private shared preferences and formats amounts as
 * text; callers reach the single lazily created instance through getInstance.
 */
package app.module.common.lib.data.user

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder
import java.util.Locale

// The user's gold balance, kept on the device.
class UserManager private constructor() {

    /**
     * Looked up again on every access, from the context that AppComponentHolder supplies.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Returns 0 when no balance has been stored yet.
     */
    fun getUsrGold(): Float = prefs.getFloat(KEY_GOLD, 0f)

    fun setUsrGold(gold: Float) {
        prefs.edit().putFloat(KEY_GOLD, gold).apply()
    }

    /**
     * Always gives two decimals with a dot whatever the device locale; for example, 3.456f gives
     * 3.46.
     */
    fun formatMoney(money: Float): String = String.format(Locale.US, "%.2f", money)

    companion object {
        private const val PREFS = "user_manager"
        private const val KEY_GOLD = "usr_gold"
        private val holder by lazy { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = holder
    }
}
