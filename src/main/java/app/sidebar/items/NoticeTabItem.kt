/*
 * Defines an open, non-scrollable TabItem of type 4 that builds its fragment through a
 * FragmentObservable. Its isCacheable walks an ordered chain: AppProxy state first, then three
 * AppUsageReporter conditions that each report with 2 and send an AdLogger message, then a
 * TabSwitcher lookup, which is the only step that returns true.
 */
package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.AppUsageReporter
import app.cache.debug.EventBroadcaster
import app.cache.debug.AppProxy
import app.core.kit.ui.tabs.TabSwitcher
import app.ui.model.TabItem
import app.news.provider.FragmentObservable
import app.platform.sdk.base.core.holder.AppComponentHolder
import app.ads.AdLogger
import app.util.text.codec.bytes.ByteStringDecoder
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import text.crypt.StringDecoder

open class NoticeTabItem : TabItem() {
    override fun getKey(): String = ByteStringDecoder.decode(byteArrayOf(), 79)

    override fun getType(): Int = 4

    override fun isScrollable(): Boolean = false

    override fun getResId(): Int = R.drawable.eiz

    override fun getFragment(): Fragment? = null

    override fun persist() = EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 235))

    /**
     * Branches are exclusive and tested in order, so an earlier true condition hides the later
     * ones; every logging branch falls through to false.
     */
    override fun isCacheable(): Boolean {
        if (AppProxy.isStarted()) {
            AdLogger.withTag(StringDecoder.decodeString(byteArrayOf(), 10)).log(ByteStringDecoder.decode(byteArrayOf(), 179))
        } else {
            val appComponent = AppComponentHolder.baseAppComponent
            if (AppUsageReporter.shouldReportUsage(appComponent.getContext())) {
                AppUsageReporter.reportTimedState(2)
                val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 197))
                val bs = byteArrayOf()
                // undo the chained XOR, last byte first
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                // The first byte has no predecessor, so it is XORed with the fixed key 139; the
                // guard avoids indexing an empty array.
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 139).toByte()
                AdLogger.DispatchLogger(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (AppUsageReporter.isEnabledByConfig()) {
                AppUsageReporter.reportCountedEvent(2)
                val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 38))
                val bs = byteArrayOf()
                // undo the chained XOR, last byte first
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                // Same scheme as above, but the first byte uses key 181.
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 181).toByte()
                AdLogger.DispatchLogger(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (AppUsageReporter.isLocaleBlocked()) {
                AppUsageReporter.reportStateChange(2)
                val builder = StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 224))
                val bs = byteArrayOf()
                // undo the chained XOR, last byte first
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 69).toByte()
                AdLogger.DispatchLogger(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabSwitcher.findItemByType(ByteStringDecoder.decode(byteArrayOf(), 172)) != null) {
                return true
            }
        }
        return false
    }

    override fun createFragment(): Observable<Fragment> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 204))
}
