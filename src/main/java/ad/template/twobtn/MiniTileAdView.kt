/*
 * Supplies an ad renderer that exposes a call-to-action, a body, an icon and a title from its
 * layout. createView inflates the layout and keeps the binding that each getter reads.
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
import app.ads.templates.databinding.MiniTileAdBinding

class MiniTileAdView : NativeAdRenderer() {
  lateinit var binding: MiniTileAdBinding

  override val ctaView: TextView?
    get() = binding.cta
  override val bodyView: TextView?
    get() = binding.body
  override val iconView: ImageView?
    get() = binding.icon
  override val titleView: TextView
    get() = binding.title

  override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
    val inflater = LayoutInflater.from(context)
    // Passing false keeps the root detached, so parent only supplies layout parameters and the
    // caller must add the returned view itself.
    binding = MiniTileAdBinding.inflate(inflater, parent, false)
    return binding.root
  }
}
