/*
 * Renders a content ad by inflating ContentAdViewBinding and handing its image, media container,
 * icon, title, body and call-to-action views to the NativeAdRenderer base. createView must run
 * before any getter, since every getter reads the binding it sets.
 */
package app.ads.contentad.ui

import ad.view.holder.AdCard
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.view.NativeAdRenderer
import app.ui.databinding.ContentAdViewBinding

class ContentAdViewHolder constructor() : NativeAdRenderer() {

    /**
     * Replaced on each createView call, so the getters return views from the most recently
     * inflated layout; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContentAdViewBinding

    public override fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Passing false leaves attaching the returned root to parent up to the caller.
        binding = ContentAdViewBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    public override fun getImageView(): ImageView? {
        return binding.image
    }

    public override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    public override fun getIconView(): ImageView? {
        return binding.icon
    }

    public override fun getTitleView(): TextView? {
        return binding.title
    }

    public override fun getBodyView(): TextView? {
        return binding.body
    }

    public override fun getCtaView(): TextView? {
        return binding.cta
    }
}
