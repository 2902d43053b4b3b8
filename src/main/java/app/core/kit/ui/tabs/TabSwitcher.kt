/*
 * Holds stateless tab helpers that read their inputs afresh on every call. sendTabBroadcast logs
 * the index and flag, then posts them as a broadcast inside the process. getTabForType maps a
 * TabItem type to its TabLayout tab by list position. findItemByType searches the session's four
 * ad config entries by type string.
 */
package app.core.kit.ui.tabs

import android.content.Context
import android.content.Intent
import app.auth.session.SessionManager
import ad.codes.naming.TabInfo
import app.core.kit.ui.log.LogHelper
import app.ui.model.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * Tab 相关工具：发送 Tab 广播，按 type 查找 Tab 与配置项。
 */
object TabSwitcher {

    /**
     * Runs once, when the object is first used.
     */
    init {
        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 153)
    }

    /**
     * 发送携带 Tab 位置与标志的本地广播
     */
    fun sendTabBroadcast(context: Context, tabIndex: Int, flag: Boolean) {
        val tag = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 168)
        val builder = StringBuilder()
        ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOOoOOo0(byteArrayOf(), 107, builder, tabIndex)
        LogHelper.logDebug(tag, builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 164)).append(flag).toString())
        val intent = Intent(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 51)).apply {
            putExtra(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 44), tabIndex)
            putExtra(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 163), flag)
        }
        // LocalBroadcastManager delivers only to receivers registered with it in this process, and
        // they must read the same two extra keys.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * 按 type 在 tabLayout 中查找对应位置的 Tab。
     * 返回找到的 TabLayout.Tab，找不到返回 null。
     */
    fun TabLayout.getTabForType(tabItems: List<TabItem>, type: Int): TabLayout.Tab? {
        // tabItems must match the layout's tab order. With duplicate types the first match wins:
        // for types [1,2,2], type 2 gives position 1.
        val position = tabItems.indexOfFirst { it.type == type }
        if (position < 0) {
            LogHelper.logDebug(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 42), oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 2) + type)
            return null
        }
        return getTabAt(position)
    }

    /**
     * 根据 type 从 SessionManager 的四个配置项中查找 TabEntry。
     */
    fun findItemByType(type: String): TabInfo.TabEntry? {
        val entries = listOf(
            SessionManager.session?.adCfg?.firstEntry(),
            SessionManager.session?.adCfg?.secondEntry(),
            SessionManager.session?.adCfg?.thirdEntry(),
            SessionManager.session?.adCfg?.fourthEntry()
        )
        // With no session or config, every entry is null and none matches, so the result is null.
        return entries.find { it?.type == type }
    }
}
