/*
 * Scales the text of every TextView under a root view by the shared scale value from
 * ScaleSettings. attachTo walks the tree once and records each TextView's pixel size as its base.
 * It then applies the current scale and subscribes through an AttachListener on the root. Each
 * change multiplies the stored base by the new scale, so repeated changes never compound. Each
 * resized view, and then the end of the pass, is reported to the optional ScaleListener.
 */
package app.ui.fontscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.display.scale.ScaleSettings
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FontScaler {

    interface ScaleListener {
        fun onTextScaled(view: TextView, newTextSize: Float)
        fun onScaleChanged()
    }

    /**
     * Unscaled pixel size per TextView, kept in insertion order, which is the order views are
     * resized and reported.
     */
    val baseSizes = linkedMapOf<View, Float>()
    var currentScale = 1f
    /**
     * Counts top-level collections; attachTo collects only while it is 0, so later calls reuse the
     * sizes found the first time.
     */
    var depth = 0
    var attachListener: AttachListener? = null
    var listener: ScaleListener? = null

    val scaleObserver = object : Observer<Float> {
        override fun onChanged(value: Float) {
            // Equal values are skipped, so a first apply at scale 1 changes nothing; a 28px base
            // at scale 1.5 becomes 42px.
            if (value != currentScale) {
                currentScale = value
                baseSizes.forEach {
                    val view = it.key
                    if (view is TextView) {
                        val newSize = it.value * currentScale
                        // Pixel units match the pixel sizes read from textSize when the base was
                        // recorded.
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                        listener?.onTextScaled(view, newSize)
                    }
                }
                listener?.onScaleChanged()
            }
        }
    }

    fun collectTextViews(view: View, isChild: Boolean) {
        // Only the outer call counts; recursive child calls pass true.
        if (!isChild) depth++
        when (view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    collectTextViews(child, true)
                }

            }
            is TextView -> {
                val textSize = view.textSize
                val id = view.id
                baseSizes[view] = textSize
            }
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {

        val viewRef = WeakReference<View>(view)

        override fun onViewDetachedFromWindow(v: View) {
            ScaleSettings.getInstance().getScaleData()
                .removeObserver(scaleObserver)
        }

        override fun onViewAttachedToWindow(v: View) {
            // Looks for a FragmentActivity in the context itself or in a wrapper's direct base;
            // only one level of wrapping is unwrapped.
            val activity: LifecycleOwner? =
                when (val context = v.context) {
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

    }

    fun attachTo(root: View) {
        if (depth <= 0) {
            collectTextViews(root, false)
        }

        // Applies the current value at once, using 1 when none is set.
        val scale = (ScaleSettings.getInstance().getScaleData()
            .getValue() as Float?) ?: 1f
        scaleObserver.onChanged(scale)

        val attachedView = attachListener?.viewRef?.get()
        if (attachedView != root) {
            val newListener = AttachListener(root)
            attachListener = newListener
            root.addOnAttachStateChangeListener(newListener)
            // A root that is already attached never gets the attach callback, so the subscription
            // is started by hand.
            if (root.isAttachedToWindow()) {
                newListener.onViewAttachedToWindow(root)
            }
        }
    }
}
