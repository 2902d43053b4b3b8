/*
 * Builds the view for a native ad card. A subclass supplies the card parameters, and createView
 * picks a view creator for them. It wraps the created item view in an AdContainerLayout sized from
 * the card and returns the container. Subclasses also supply a type and an enabled check, which
 * createView runs once the container has been laid out.
 */
package ad.render.template

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference
import ad.view.holder.AdCard
import app.ads.nativead.view.AdViewCreator
import app.ad.log.AdViewHost
import ad.adapter.AdEventAdapter
import ad.text.codec.string.StringDecoder
import androidx.lifecycle.LifecycleOwner
import support.text.ByteStringDecoder
import support.widget.creator.DefaultNativeAdRenderer
import support.widget.creator.TypeFourAdViewCreator

abstract class AdRenderer {

    abstract val type: String

    abstract fun isEnabled(): Boolean

    abstract fun createLayoutParams(
        context: Context,
        adSlotId: String,
        owner: LifecycleOwner?,
        adEventAdapter: AdEventAdapter
    ): AdCard

    /**
     * Held softly so the view can be reclaimed under memory pressure; attachment reads and writes
     * this same reference.
     */
    var cachedView: SoftReference<View>? = null

    var attachment: SoftReference<View>?
        get() = cachedView
        set(value) {
            cachedView = value
        }

    fun createView(
        slotId: String,
        host: AdViewHost,
        viewCreator: AdViewCreator?,
        adEventAdapter: AdEventAdapter
    ): View {
        // Without a context no view can be created, so the call throws instead of returning a
        // view.
        val context = host.getContext() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 189))
        // Null when the host's activity is not a FragmentActivity.
        val owner = host.getActivity() as? FragmentActivity
        val adCardParam = createLayoutParams(context, slotId, owner, adEventAdapter)
        // Layout type 4 always uses TypeFourAdViewCreator and ignores the caller's creator. Any
        // other type uses the given creator, or DefaultNativeAdRenderer when none is given.
        val finalViewCreator: AdViewCreator = if (adCardParam.layoutType == 4) {
            TypeFourAdViewCreator()
        } else {
            viewCreator ?: DefaultNativeAdRenderer()
        }

        val containerLayout = AdContainerLayout(context).apply {
            // 容器尚未完成布局时，等布局完成后再检查
            if (!(isLaidOut && !isLayoutRequested)) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing the listener first means the check runs only once, on the first
                        // layout pass.
                        v.removeOnLayoutChangeListener(this)
                        this@AdRenderer.isEnabled()
                    }
                })
            } else {
                this@AdRenderer.isEnabled()
            }
        }

        val itemView: View = finalViewCreator.create(context, containerLayout, adCardParam)

        // The item's padding moves onto the container and is then cleared on the item, so it is
        // not applied twice around the content.
        containerLayout.setPadding(
            itemView.paddingStart,
            itemView.paddingTop,
            itemView.paddingEnd,
            itemView.paddingBottom
        )
        itemView.setPadding(0, 0, 0, 0)
        containerLayout.contentWidth = adCardParam.width
        containerLayout.contentHeight = adCardParam.height
        containerLayout.fitMode = adCardParam.layoutType
        containerLayout.resizableTo = 1.0f
        containerLayout.addView(itemView)

        return containerLayout
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 14)
        }
    }
}
