/*
 * Native ad template that overrides no call-to-action getter. createView inflates the layout and
 * keeps its binding, which the getters read for the title, body, image and media container.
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
import app.feature.main.ads.embed.databinding.NfAdTmplMediaPBinding

class MediaTemplateView : NativeAdRenderer() {
    /**
     * Holds the binding from the latest createView call, and getters called before it throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NfAdTmplMediaPBinding

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        return NfAdTmplMediaPBinding.inflate(LayoutInflater.from(context), parent, false).also {
            this.binding = it
        }.root
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

}
