/*
 * Builds the view for an ad that shows only media: createView inflates the layout into the binding
 * field, and the media container and image properties read their widgets from it. createView must
 * therefore be called before either property is read.
 */
package app.ads.render.renderer

import ad.view.holder.AdCard
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.nativead.view.ValNativeAdRenderer as NativeAdRenderer
import app.ads.render.databinding.SingleMediaBinding

class SingleMediaRenderer : NativeAdRenderer() {

    lateinit var binding: SingleMediaBinding

    override val mediaContainer: ViewGroup get() = binding.mediaContainer

    override val imageView: ImageView get() = binding.imageView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View? {
        val inflater = LayoutInflater.from(context)
        with(inflater) {
            binding = SingleMediaBinding.inflate(this, parent, false)
        }
        return binding.root
    }

}
