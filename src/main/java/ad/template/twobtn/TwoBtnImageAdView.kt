/*
 * Renders a native ad into an inflated two-button image layout and hands the media container,
 * image, title, call-to-action and body views to the renderer base class.
 */
package ad.template.twobtn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.holder.AdCard
import app.ads.nativead.view.ValNativeAdRenderer as NativeAdRenderer
import app.core.main.databinding.AdTmplTwoBtnImageBinding

class TwoBtnImageAdView : NativeAdRenderer() {
    var clickListener: View.OnClickListener? = null
    /**
     * Assigned only in createView, so reading any of the view getters below before that call
     * throws.
     */
    lateinit var binding: AdTmplTwoBtnImageBinding

    override fun createView(context: Context, parent: ViewGroup, event: AdCard): View {
        val inflater = LayoutInflater.from(context)
        binding = AdTmplTwoBtnImageBinding.inflate(inflater, parent, false)

        // The listener is read at click time, so it can be set or replaced after the view exists,
        // and clicks do nothing while it is null.
        binding.clickRoot.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val imageView: ImageView
        get() = binding.image

    override val titleView: TextView
        get() = binding.title

    override val ctaView: TextView
        get() = binding.cta

    override val bodyView: TextView
        get() = binding.body
}
