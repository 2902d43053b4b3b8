/*
 * Supplies an ad renderer that exposes an ad-choices view, an icon, an image and a title from its
 * inflated layout. createView builds the layout and stores the binding that every getter reads.
 */
package app.ads.render.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.holder.AdCard
import app.ads.nativead.view.ValNativeAdRenderer as NativeAdRenderer
import app.ads.templates.databinding.TipNativeAdBinding

class TipNativeAdView : NativeAdRenderer() {
  /**
   * Left unset until createView runs, so any getter called earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: TipNativeAdBinding

  override val adChoicesView: View?
    get() = binding.adChoices
  override val iconView: ImageView?
    get() = binding.icon
  override val imageView: ImageView
    get() = binding.image
  override val titleView: TextView
    get() = binding.title

  override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
    val inflater = LayoutInflater.from(context)
    binding = TipNativeAdBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
