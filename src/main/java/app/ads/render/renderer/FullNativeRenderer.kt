/*
 * Builds the view for a full-layout native ad: createView inflates the layout into the binding
 * field and starts a looping Lottie animation, and each overridden view property reads its widget
 * from that binding. Because those getters read the lateinit binding, createView must run before
 * any of them is read, or Kotlin throws UninitializedPropertyAccessException.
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
import com.airbnb.lottie.LottieDrawable
import app.ads.render.databinding.FullNativeBinding

class FullNativeRenderer : NativeAdRenderer() {

    lateinit var binding: FullNativeBinding

    override val adChoicesView: View? get() = binding.adChoicesView

    override val mediaContainer: ViewGroup get() = binding.mediaContainer

    override val iconView: ImageView get() = binding.iconView

    override val titleView: TextView get() = binding.titleView

    override val imageView: ImageView get() = binding.imageView

    override val ctaView: TextView get() = binding.ctaView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View? {
        val inflater = LayoutInflater.from(context)
        with(inflater) {
            // attachToRoot is false, so parent only supplies layout parameters and the caller
            // attaches the returned root.
            binding = FullNativeBinding.inflate(this, parent, false)
        }
        with(binding.animationView) {
            // the animation names are hidden strings (""): a missing animation is not an error here
            setFailureListener { }
            imageAssetsFolder = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 214)
            setAnimation(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 206))
            // The animation repeats without end and starts at once, before the view is attached
            // anywhere.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

}
