/*
 * Builds a native ad view from an AdCard and fills whichever optional child views a subclass
 * returns from its getters. create calls createView, binds card fields into each non-null view,
 * and collects all of them except the ad-choices view. It hands that list to the card's
 * containerViews once the parent is in a window, either at once or through a one-shot attach
 * listener.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.log.image.ImageRequestHandler
import ad.view.holder.AdCard

abstract class NativeAdRenderer : AdViewCreator {

    override fun create(context: Context, parent: ViewGroup, adCard: AdCard): View {

        // The getters below are only queried after createView returns, and a null result still
        // yields a blank View to return.
        val view = createView(context, parent, adCard) ?: View(context)
        val attachedViews = ArrayList<View>()

        getMediaContainer()?.also { mediaView ->
            attachedViews.add(mediaView)
            mediaView.removeAllViews()
            // A View may have only one parent, so the ad view is first pulled out of any earlier
            // container; this clears all of that container's children.
            adCard.adView.parent?.also { (it as? ViewGroup)?.removeAllViews() }
            mediaView.addView(adCard.adView)
        }

        getTitleView()?.also {
            attachedViews.add(it)
            it.text = adCard.placementId
        }

        getCtaView()?.also {
            attachedViews.add(it)
            it.text = adCard.requestId
        }

        getBodyView()?.also {
            attachedViews.add(it)
            it.text = adCard.title
        }

        getIconView()?.also { imageView ->
            attachedViews.add(imageView)

            ImageRequestHandler.getInstance().fallback(
                imageView,
                adCard.description,
                0, 0, 0, 0,
            )
        }

        getImageView()?.also { imageView ->
            attachedViews.add(imageView)

            // A missing or recycled bitmap is skipped, and the image view's visibility is left as
            // it was.
            adCard.icon.takeIf {
                it != null && !it.isRecycled
            }?.also { bitmap ->
                imageView.visibility = View.VISIBLE
                imageView.setImageBitmap(bitmap)
            }
        }

        getAdChoicesView()?.also {
            it.setOnClickListener(ClickListener(adCard))
        }

        // The container is notified only once the parent is attached to a window.
        if (parent.isAttachedToWindow) {
            adCard.containerViews?.onAttached(parent, attachedViews)
        } else {
            parent.addOnAttachStateChangeListener(
                AttachListener(parent, adCard, parent, attachedViews)
            )
        }

        return view
    }

    open fun createAdView(
        context: Context, parent: ViewGroup?, adCard: AdCard,
    ): View? = createView(context, parent ?: android.widget.FrameLayout(context), adCard)

    open fun getTitleView(): TextView? {
        return null
    }

    open fun getBodyView(): TextView? {
        return null
    }

    open fun getCtaView(): TextView? {
        return null
    }

    open fun getIconView(): ImageView? {
        return null
    }

    open fun getImageView(): ImageView? {
        return null
    }

    open fun getMediaContainer(): ViewGroup? {
        return null
    }

    open fun getAdChoicesView(): View? {
        return null
    }

    private class AttachListener(
        private val view: View,
        private val card: AdCard,
        private val group: ViewGroup,
        private val views: List<View>,
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first makes onAttached run once per create call, even if the parent
            // is later detached and reattached.
            view.removeOnAttachStateChangeListener(this)
            card.containerViews?.onAttached(group, views)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    private class ClickListener(private val card: AdCard) : View.OnClickListener {
        override fun onClick(v: View) {
            // The card's listener is looked up at click time, so nothing happens if it is null
            // then.
            card.clickListener?.onClick(v)
        }
    }
}
