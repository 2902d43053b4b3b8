package app.settings.core.tabs.service

import app.kits.core.base.remote.RemoteSwitch
import app.ui.model.TabItem
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

// The bottom tabs the online config asks for, and the tab items the app can show, by type.
class TabSettingsService private constructor() {

    val tabMap: MutableMap<Int, TabItem> = LinkedHashMap()

    @Volatile
    private var cached: TabSettings? = null

    val settings: TabSettings?
        get() = cached ?: MMKV.defaultMMKV().decodeString(KEY_SETTINGS, null)
            ?.let { runCatching { Gson().fromJson(it, TabSettings::class.java) }.getOrNull() }
            ?.also { cached = it }

    fun register(tab: TabItem) {
        tabMap[tab.type] = tab
    }

    // Keeps the tab settings of the online config (JSON) and tells the tabs to refresh.
    fun update(json: String) {
        MMKV.defaultMMKV().encode(KEY_SETTINGS, json)
        cached = null
        RemoteSwitch.notifyChanged()
    }

    companion object {
        private const val KEY_SETTINGS = "remote_tab_settings"
        private val instance by lazy { TabSettingsService() }

        @JvmStatic
        fun get(): TabSettingsService = instance
    }
}

class TabSettings(
    val tabs: List<TabSetting>? = null,
    val defaultIndex: Int = -1,
    val reviewDefaultIndex: Int = -1
)

class TabSetting(
    val type: Int = 0,
    val name: String? = null,
    val reviewFlag: Int = 0
)
