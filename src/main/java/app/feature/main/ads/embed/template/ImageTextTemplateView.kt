/*
 * Native ad template with a title, body, call-to-action, image and media container. createView
 * inflates the layout and stores its binding, and each getter hands one bound view to the
 * NativeAdRenderer base.
 */
package app.feature.main.ads.embed.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.holder.AdCard
import app.ads.nativead.view.NativeAdRenderer
import app.feature.main.ads.embed.databinding.NfAdTmplImageTextBinding

class ImageTextTemplateView : NativeAdRenderer() {
    /**
     * Set only by createView, so calling any getter before it throws because the property is
     * uninitialized.
     */
    lateinit var binding: NfAdTmplImageTextBinding

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getCtaView(): TextView {
        return binding.cta
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        // Inflated with the parent for layout parameters but not attached, so the caller adds the
        // returned root itself.
        return NfAdTmplImageTextBinding.inflate(LayoutInflater.from(context), parent, false).also {
            this.binding = it
        }.root
    }

    override fun getImageView(): ImageView {
        return binding.image
    }
}
