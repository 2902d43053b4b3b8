/*
 * Keeps one TextView's size equal to a base size times the shared scale from ScaleSettings. The
 * base comes from the TextScale android:textSize attribute, or from the view's current size when
 * that is under 1 pixel. setTextSize later replaces the base. register and attach both subscribe
 * the observer, tied to a FragmentActivity's lifecycle when one is found and otherwise held until
 * detach.
 */
package app.ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.display.scale.ScaleSettings
import com.xuandroidaar.xrnctspark.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    var baseTextSize: Float = 1f
    var scale: Float = 1f
    /**
     * 0 is TypedValue.COMPLEX_UNIT_PX, so sizes are always in pixels.
     */
    var textSizeUnit: Int = 0
    val scaleObserver: Observer<Float>

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextScale,
            defStyleAttr,
            0
        )
        baseTextSize =
            typedArray.getDimension(R.styleable.TextScale_android_textSize, 0f)
        textSizeUnit = 0
        typedArray.recycle()

        // A missing attribute reads as 0, so the view's own size becomes the base.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }

        scaleObserver = object : Observer<Float> {
            override fun onChanged(value: Float) {
                scale = value
                // Scales from the stored base, so a 30px base at 1.2 gives 36px however many
                // changes arrive.
                textView.setTextSize(textSizeUnit, baseTextSize * scale)
            }
        }
    }

    fun register() {
        // Unwraps only one ContextWrapper level when looking for the activity.
        val activity: LifecycleOwner? = when (val context = textView.context) {
            is FragmentActivity -> context
            is ContextWrapper -> {
                when (val base = context.baseContext) {
                    is FragmentActivity -> base
                    else -> null
                }
            }
            else -> null
        }

        if (activity != null) {
            ScaleSettings.getInstance().getScaleData()
                .observe(activity, scaleObserver)
        } else {
            ScaleSettings.getInstance().getScaleData()
                .observeForever(scaleObserver)
        }
    }

    fun attach() = register()

    fun detach() {
        ScaleSettings.getInstance().getScaleData().removeObserver(scaleObserver)
    }

    /**
     * The new size is treated as unscaled and shown at once with the current scale.
     */
    fun setTextSize(pixels: Float) {
        baseTextSize = pixels
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }
}
