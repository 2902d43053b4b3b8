package app.sidebar.items

import androidx.fragment.app.Fragment
import app.base.core.component.AppComponentHolder
import app.base.core.log.AdLogger
import app.cache.debug.AppProxy
import app.cache.debug.AppUsageReporter
import app.news.provider.FragmentObservable
import app.route.Router
import app.core.kit.ui.tabs.TabSwitcher
import com.tz.gg.pipe.kl.KL
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder
import app.scene.codec.SceneStringDecoder

class Type800TabItem : EmptyKeyTabItem() {
    override fun isCacheable(): Boolean {
        return if (AppProxy.isStarted()) {
            AdLogger.tag(StringDecoder.decodeString(byteArrayOf(), 186)).d(StringDecoder.decodeString(byteArrayOf(), 110))
            false
        } else {
            val abSp = AppComponentHolder.baseAppComponent
            if (AppUsageReporter.shouldReportUsage(abSp.getContext())) {
                AppUsageReporter.reportTimedState(3)
                val builder = StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 226))
                val bs = byteArrayOf()
                // undo the chained XOR on the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 139).toByte()
                AdLogger.d(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            } else if (AppUsageReporter.isEnabledByConfig()) {
                AppUsageReporter.reportCountedEvent(3)
                val builder = StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 163))
                val bs = byteArrayOf()
                // undo the chained XOR on the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 181).toByte()
                AdLogger.d(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            } else if (AppUsageReporter.isLocaleBlocked()) {
                AppUsageReporter.reportStateChange(3)
                val builder = StringBuilder()
                    .append(SceneStringDecoder.decodeString(byteArrayOf(), 220))
                val bs = byteArrayOf()
                // undo the chained XOR on the suffix bytes
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 69).toByte()
                AdLogger.d(builder.append(String(bs, Charsets.UTF_8)).toString())
                return false
            }
            if (TabSwitcher.findItemByType(SceneStringDecoder.decodeString(byteArrayOf(), 89)) != null) {
                return true
            }
            return false
        }
    }

    override fun createFragment(): Observable<out Fragment?> {
        val pipeline = Router.get(StringDecoder.decodeString(byteArrayOf(), 188)) as KL?
        if (pipeline != null) {
            pipeline.isMuted = true
        }

        return FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 110))
    }

    override fun isScrollable(): Boolean = true

    override fun getType(): Int = 800

    override fun getResId(): Int = R.drawable.fh_
}
