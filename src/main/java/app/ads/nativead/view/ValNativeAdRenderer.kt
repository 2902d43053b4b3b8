/*
 * Fills a subclass's template view from an ad card. Subclasses supply the root through createView
 * and expose whichever child views they have as properties, each null by default. create fills
 * every view that exists, collects them in a list, and hands the list with the parent to the
 * card's container callback once the parent is attached to a window.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.holder.AdCard
import app.log.image.ImageRequestHandler

/** The native-ad binder for templates that name their views as properties; the same filling as [NativeAdRenderer]. */
abstract class ValNativeAdRenderer : AdViewCreator {

    open val titleView: TextView? get() = null

    open val bodyView: TextView? get() = null

    open val ctaView: TextView? get() = null

    open val iconView: ImageView? get() = null

    open val imageView: ImageView? get() = null

    open val mediaContainer: ViewGroup? get() = null

    open val adChoicesView: View? get() = null

    override fun create(context: Context, parent: ViewGroup, adCard: AdCard): View {
        // A null template becomes an empty View, so create never returns null.
        val view = createView(context, parent, adCard) ?: View(context)
        // Collects only the views that exist, in the order media, title, call to action, body,
        // icon, image.
        val attachedViews = ArrayList<View>()
        mediaContainer?.also { media ->
            attachedViews.add(media)
            // The ad view's old parent is cleared before addView, which throws
            // IllegalStateException for a view that still has a parent. Clearing that parent
            // removes all of its children, not just the ad view.
            media.removeAllViews()
            (adCard.adView.parent as? ViewGroup)?.removeAllViews()
            media.addView(adCard.adView)
        }
        titleView?.also {
            attachedViews.add(it)
            it.text = adCard.placementId
        }
        ctaView?.also {
            attachedViews.add(it)
            it.text = adCard.requestId
        }
        bodyView?.also {
            attachedViews.add(it)
            it.text = adCard.title
        }
        iconView?.also {
            attachedViews.add(it)
            ImageRequestHandler.getInstance().fallback(it, adCard.description, 0, 0, 0, 0)
        }
        imageView?.also { image ->
            attachedViews.add(image)
            // Skips a recycled bitmap, because drawing one throws. The image then keeps its
            // earlier visibility and content.
            adCard.icon?.takeIf { !it.isRecycled }?.also {
                image.visibility = View.VISIBLE
                image.setImageBitmap(it)
            }
        }
        // A card without a click listener makes this click do nothing.
        adChoicesView?.setOnClickListener { adCard.clickListener?.onClick(it) }
        // If the parent is already in a window the callback runs at once. Otherwise a one-shot
        // listener waits for the attach and removes itself first, so a later re-attach does not
        // repeat the callback.
        if (parent.isAttachedToWindow) {
            adCard.containerViews?.onAttached(parent, attachedViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    adCard.containerViews?.onAttached(parent, attachedViews)
                }

                // A detach before the first attach is ignored, and the listener stays registered
                // until that attach.
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        return view
    }
}
