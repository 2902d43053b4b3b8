/*
 * Supplies an ad renderer that maps a media container, an image, a title and a body to views of
 * its inflated layout. Each getter reads the binding stored by createView, so createView must run
 * first.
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
import app.ads.templates.databinding.SimpleNativeAdBinding

class SimpleNativeAdView : NativeAdRenderer() {
  lateinit var binding: SimpleNativeAdBinding

  override val mediaContainer: ViewGroup?
    get() = binding.mediaContainer
  override val imageView: ImageView?
    get() = binding.image
  override val titleView: TextView
    get() = binding.title
  override val bodyView: TextView?
    get() = binding.body

  /**
   * Each call inflates a fresh layout and replaces binding, so the getters then refer only to the
   * newest view.
   */
  override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
    val inflater = LayoutInflater.from(context)
    binding = SimpleNativeAdBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
