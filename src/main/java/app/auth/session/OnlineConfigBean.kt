/*
 * Models the online config payload, grouping ad, read, shelf, splash, novel, message, channel and
 * debug sections. Some fields are named by Gson's SerializedName and others by the ConfigKey
 * annotation with single-letter keys. Several members are aliases over one field: getFrequency,
 * config and getReadCfg all return readCfg. The companion getConfig returns
 * SessionManager.session, not this instance.
 */
package app.auth.session

import ad.codes.naming.AdConfig
import app.auth.session.bean.ConfigKey
import app.auth.session.bean.MsgConfig
import app.auth.session.bean.NovelConfig
import app.auth.session.bean.ReadConfig
import app.auth.session.bean.ShelfConfig
import app.auth.session.bean.SplashConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

class OnlineConfigBean {
    @ConfigKey("b")
    @JvmField var adCfg: AdConfig? = null

    @ConfigKey("c")
    @JvmField var readCfg: ReadConfig? = null

    @ConfigKey("d")
    @JvmField var shelfCfg: ShelfConfig? = null

    @SerializedName("winMsg")
    private var winMsg: MutableList<WinMsg>? = null

    @ConfigKey("a")
    @JvmField var splashCfg: SplashConfig? = null

    @SerializedName("novCfg")
    private var novelCfg: NovelConfig? = null

    @SerializedName("params")
    private var params: MutableMap<String?, String?>? = null

    @SerializedName("msgCfg")
    @JvmField var msgCfg: MsgConfig? = null

    fun getParams(): MutableMap<String?, String?>? {
        return params
    }

    fun getWinMsg(): MutableList<WinMsg>? {
        return winMsg
    }

    fun getSplashCfg(): SplashConfig? {
        return splashCfg
    }

    fun getMsgCfg(): MsgConfig? {
        return msgCfg
    }

    fun getReadCfg(): ReadConfig? {
        return readCfg
    }

    fun getShelfCfg(): ShelfConfig? {
        return shelfCfg
    }

    fun getAdCfg(): AdConfig? {
        return adCfg
    }

    /**
     * isValid and hasAnyConfig always agree; ConfigResultCallback uses hasAnyConfig to decide
     * whether to store the config.
     */
    fun isValid(): Boolean = hasAnyConfig()

    /**
     * Shelf, novel, message, window message, channel and debug sections do not count here, so a
     * payload carrying only those is treated as empty.
     */
    fun hasAnyConfig(): Boolean {
        return (readCfg != null) || (adCfg != null) || (params != null) || (splashCfg != null)
    }

    // The sections the debug console lists.
    @SerializedName("remoteCfg")
    @JvmField var remoteConfig: ad.codes.naming.RemoteConfig? = null

    @SerializedName("items")
    @JvmField var itemsResponse: ad.codes.naming.ItemsResponse? = null

    @SerializedName("status")
    @JvmField var statusInfo: app.proxy.tools.console.config.bean.StatusInfo? = null

    /**
     * adConfig and getAdCfg both return adCfg.
     */
    val adConfig: AdConfig?
        get() = adCfg

    /**
     * Null when adCfg is null, otherwise the tabs held by the ad config.
     */
    val tabInfo: ad.codes.naming.TabInfo?
        get() = adCfg?.tabs

    /**
     * Exposes the same list as getWinMsg, typed as a read-only List.
     */
    val winMsgs: List<WinMsg>?
        get() = winMsg

    @SerializedName("chnCfg")
    @JvmField var chnCfg: ChannelConfig? = null

    fun getOnlineConfig(): ChannelConfig? = chnCfg

    // The popup frequency settings live in the read section.
    fun getFrequency(): ReadConfig? = readCfg

    // The out-of-app popup gate reads its switch and wait from the same section.
    val config: ReadConfig?
        get() = readCfg

    companion object {
        /**
         * Reads whatever session SessionManager currently holds, independent of any bean just
         * parsed.
         */
        fun getConfig(): OnlineConfigBean? = SessionManager.session
    }

    // The third-party channel popups: on or off, and the channels to pick from by weight.
    class ChannelConfig(
        @SerializedName("on") @JvmField var enabled: Boolean = false,
        @SerializedName("list") @JvmField var channels: MutableList<ConfigBean>? = null
    ) {
        fun isChannelEnabled(): Boolean = enabled

        fun channelList(): List<ConfigBean>? = channels
    }

    /**
     * One selectable channel entry, matched by id, with the weight used when choosing among the
     * list.
     */
    class ConfigBean(
        @SerializedName("id") @JvmField var id: String = "",
        @SerializedName("w") @JvmField var weight: Int = 0
    ) {
        fun weight(): Int = weight

        override fun toString(): String = "ConfigBean(id=$id, weight=$weight)"
    }
}
