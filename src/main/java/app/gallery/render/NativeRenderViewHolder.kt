/*
 * Inflates the native-render layout and gives NativeAdRenderer its title, body and media container
 * views.
 */
package app.gallery.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ad.view.holder.AdCard
import app.ads.nativead.view.NativeAdRenderer
import com.app.gallery.databinding.NativeRenderBinding

/** Native ad renderer backed by the gallery native-render layout. */
class NativeRenderViewHolder : NativeAdRenderer() {
    /**
     * Only createView assigns this, so the three getters throw
     * UninitializedPropertyAccessException if called first.
     */
    lateinit var binding: NativeRenderBinding

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getBodyView(): TextView {
        return binding.bodyView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun createView(context: Context, rootTemplate: ViewGroup, adTmplView: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, rootTemplate only supplies layout params and the root is
        // returned unattached.
        binding = NativeRenderBinding.inflate(inflater, rootTemplate, false)
        return binding.root
    }
}
