/*
 * Builds the view for a news-style native ad by inflating its layout into the binding field; the
 * media container, title, image and call-to-action properties read their widgets from it.
 * createView must run first, since each getter reads the lateinit binding.
 */
package app.ads.render.renderer

import ad.view.holder.AdCard
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.view.ValNativeAdRenderer as NativeAdRenderer
import app.ads.render.databinding.NewsNativeBinding

class NewsNativeRenderer : NativeAdRenderer() {

    lateinit var binding: NewsNativeBinding

    override val mediaContainer: ViewGroup get() = binding.mediaContainer

    override val titleView: TextView get() = binding.titleView

    override val imageView: ImageView get() = binding.imageView

    override val ctaView: TextView get() = binding.ctaView



    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View? {
        val inflater = LayoutInflater.from(context)
        with(inflater) {
            // With attachToRoot false, the returned root is not yet a child of parent; the caller
            // adds it.
            binding = NewsNativeBinding.inflate(this, parent, false)
        }
        return binding.root
    }

}
