/*
 * A step-by-step guide dialog whose screens are driven by the observable `step` property.
 * Inflating the view loads a saved step from `MmkvStore`, and that assignment fires
 * `StepObserver`. The observer logs an event, switches between the guide and result groups, sets
 * the step text and restarts the Lottie animation; any step outside 0–2 dismisses the dialog. The
 * buttons either advance `step` or dismiss. `binding` must exist before `step` is first assigned,
 * because the observer reads it.
 */
package app.album.cleanup.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.album.cleanup.LayoutIds
import app.album.cleanup.databinding.AlbumGuideBinding
import app.ui.text.ColoredTextBuilder
import app.storage2.StorageHelper
import app.storage2.MmkvStore
import app.base.core.ui.common.drawable.background.RecycleBackgroundDrawable
import app.base.core.ui.common.util.ScreenMetrics
import app.core.security.strings.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import lib.strpool.StrPoolUtils
import app.base.core.ui.dialog.BaseDialogFragment

class AlbumGuideDialog : BaseDialogFragment() {

    lateinit var binding: AlbumGuideBinding
    /**
     * The initial -1 is stored without calling `afterChange`. Every later assignment runs the
     * observer, even one that repeats the current value.
     */
    var step by StepObserver(-1, -1, this)

    companion object {}

    override fun getWindowBackground(): Drawable = RecycleBackgroundDrawable(context, 0)

    override fun getWindowStyle(): Int = ScreenMetrics.style()

    override fun getWindowTheme(): Int = ScreenMetrics.theme()


    override fun initView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // `binding` is assigned before `step` because the observer, triggered on the next line,
        // dereferences `binding`. Otherwise the lateinit access would throw.
        binding = DataBindingUtil.inflate<AlbumGuideBinding>(inflater, LayoutIds.cleanupx_dialog_album_guide, group, false, null)

        // The loaded value picks the first screen. For example, 2 opens directly on the result
        // group, while 3 or a negative value dismisses at once.
        step = MmkvStore.instance.loadInt()

        binding.laterBtn.setOnClickListener {
            // Advances one step each tap: 0 becomes 1, 1 becomes 2, and 2 becomes 3, which
            // dismisses.
            step++
        }
        binding.homeBtn.setOnClickListener {
            dismiss()
        }
        binding.allowBtn.setOnClickListener {
            // At step 1 this tap does nothing. At 0 it moves to 1, and at 2 it moves to 3 and
            // dismisses.
            if (step != 1) step++
        }

        val builder = ColoredTextBuilder()
        // Four colored segments are appended in order, each with its own colour.
        // `Color.parseColor` throws `IllegalArgumentException` if a colour string is not in a
        // recognised format.
        val spannableString = SpannableStringBuilder()
            .append(builder.buildColoredText(StrPoolUtils.decodeString(byteArrayOf(), 90), Color.parseColor(StrPoolUtils.decodeString(byteArrayOf(), 242)))).append(builder.buildColoredText(StrPoolUtils.decodeString(byteArrayOf(), 159), Color.parseColor(StringDecoder.decode(byteArrayOf(), 84))))
            .append(builder.buildColoredText(StringDecoder.decode(byteArrayOf(), 46), Color.parseColor(StrPoolUtils.decodeString(byteArrayOf(), 122)))).append(builder.buildColoredText(StrPoolUtils.decodeString(byteArrayOf(), 144), Color.parseColor(StringDecoder.decode(byteArrayOf(), 156))))

        binding.tipsTv.text = spannableString

        return binding
    }

    fun playAnimation() {
        binding.lottieAnim.apply {
            // Cancelling first stops the old composition before new assets are set. It also fires
            // `onAnimationCancel` on an attached `AnimationEndListener`, which clears the
            // listeners before a fresh one is added.
            if (isAnimating()) {
                cancelAnimation()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // Register the listener directly on the drawable's animator listener set
            addAnimatorListener(AnimationEndListener(this))
            // This method is only reached from steps 0 and 1, so this branch serves step 1 and the
            // else branch serves step 0.
            if (step != 0) {
                imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 188)
                setAnimation(StringDecoder.decode(byteArrayOf(), 233))
            } else {
                imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 184)
                setAnimation(StringDecoder.decode(byteArrayOf(), 185))
            }
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears every animator listener on the view, itself included, so repeated `playAnimation`
     * calls don't pile up listeners. With infinite repeat, cancellation is the usual way this
     * runs.
     */
    private class AnimationEndListener(private val lottieAnimationView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieAnimationView.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieAnimationView.removeAllAnimatorListeners()
        }
    }

    // Updates the guide UI whenever the step changes
    private class StepObserver(initialValue: Int, private val seed: Int, private val dialog: AlbumGuideDialog) :
        ObservableProperty<Int>(initialValue) {
        /**
         * Because `afterChange` runs after the new value is stored, `dialog.step` here equals
         * `newValue`.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            when (dialog.step) {
                0 -> {
                    StorageHelper.trackEvent(StringDecoder.decode(byteArrayOf(), 220))
                    dialog.binding.resultGroup.visibility = View.GONE
                    dialog.binding.guideGroup.visibility = View.VISIBLE
                    dialog.binding.stepTv.setText(StringDecoder.decode(byteArrayOf(), 170))
                    dialog.playAnimation()
                }

                1 -> {
                    StorageHelper.trackEvent(StrPoolUtils.decodeString(byteArrayOf(), 177))
                    dialog.binding.resultGroup.visibility = View.GONE
                    dialog.binding.guideGroup.visibility = View.VISIBLE
                    dialog.binding.stepTv.text = StringDecoder.decode(byteArrayOf(), 66)
                    dialog.playAnimation()
                }

                2 -> {
                    StorageHelper.trackEvent(StrPoolUtils.decodeString(byteArrayOf(), 208))
                    dialog.binding.resultGroup.visibility = View.VISIBLE
                    dialog.binding.guideGroup.visibility = View.GONE
                }

                else -> {
                    // Reached for any value other than 0, 1 or 2, such as 3 after advancing from
                    // the result screen.
                    dialog.dismiss()
                }
            }
        }
    }


}
