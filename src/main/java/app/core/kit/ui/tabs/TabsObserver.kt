/*
 * Casts each observed value to a nullable Boolean and logs it. It then calls refreshTabs on the
 * manager whether the value is true, false or null.
 */
package app.core.kit.ui.tabs

import app.core.kit.ui.log.LogHelper
import com.tz.gg.kits.newtab.TabsManager
import androidx.lifecycle.Observer

/**
 * 观察布尔值变化，并交给 TabsManager 刷新 Tab。
 */
class TabsObserver<T>(
    @JvmField val manager: TabsManager
) : Observer<T> {

    override fun onChanged(value: T) {
        val data = value as Boolean?
        LogHelper.logDebug(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 199),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 56) + data)
        manager.refreshTabs()
    }
}
