/*
 * Renders embedded ads into a container view. The renderer checks that the container sits in an
 * activity, pads inner-embed containers, and asks the shared ad loader to fill the container for a
 * decoded placement. Load results go to CloseableConsumer, which logs or broadcasts some statuses
 * and closes the supplied listener on others. decodeChained turns inline byte arrays into strings
 * at runtime.
 */
package ad.embed.display

import android.view.ViewGroup
import app.model3.ResultCallback
import ad.loader.request.AdLoaderImpl
import app.ui.host.HostFactory
import ad.view.holder.AdResult
import app.common.util.ui.screen.metrics.ScreenMetrics
import app.lock.watcher.AppStrings
import app.cache.debug.EventBroadcaster
import app.security.strings.codec.impl.StringDecoder
import app.support.base.util.ext.context.findActivity
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import shared.strings.ByteStringDecoder

class EmbedAdRenderer : EmbedAdDisplayAdapter.Renderer {
    override fun render(
        adContainer: ViewGroup,
        closeAdListener: Closeable?,
        adType: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        val context = adContainer.context
        // If no activity is behind the context, the load is skipped and only the context's class
        // name is logged.
        if (findActivity(context) == null) {
            AppStrings.createSecondary().log(ByteStringDecoder.decode(byteArrayOf(), 71) + adContainer.context?.javaClass?.name)
            return
        }
        // Only inner embeds get horizontal padding, and top and bottom stay zero.
        if (adType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            adContainer.setPadding(ScreenMetrics.padding(), 0, ScreenMetrics.padding(), 0)
        }
        val placement = decodeChained(byteArrayOf(), 8, 191)
        AdLoaderImpl.getInstance().loadSized(
            placement,
            HostFactory.create(adContainer),
            callback = CloseableConsumer(closeAdListener)
        )
    }
}

class CloseableConsumer(private val closeable: Closeable?) : ResultCallback<AdResult> {
    override fun accept(result: AdResult) {
        // Statuses are matched by enum ordinal, so reordering the status enum changes which branch
        // runs, and ordinals not listed are ignored.
        when (result.status.ordinal) {
            3 -> {
                AppStrings.createSecondary().log(StringDecoder.decode(byteArrayOf(), 240))
                EventBroadcaster.send(decodeChained(byteArrayOf(), 16, 182))
            }
            4 -> {
                EventBroadcaster.send(decodeChained(byteArrayOf(), 17, 39))
            }
            // Both ordinals close the listener given to render, if one was given.
            6, 7 -> closeable?.close()
        }
    }
}

// Undoes an inline string encoding: every byte was XORed with the one before it, the first one with a key.
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    if (bytes.size <= lastIndex) return ""
    var index = lastIndex
    // Runs backward so each byte is XORed with its neighbour while that neighbour is still
    // encoded; the array is changed in place, and bytes after lastIndex stay as they are.
    while (index >= 1) {
        val previous = index - 1
        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
        index = previous
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
