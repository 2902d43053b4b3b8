/*
 * Shows a routed red-packet reward dialog that fills its bound layout from three argument values:
 * amount, money and max. A nonzero amount is formatted and set in the amount label, with a larger,
 * coloured span where it appears. The money text is tweened to the argument value over one second.
 * The progress view receives money and max. One button closes the dialog and the other dismisses
 * it, and onStop cancels and clears the progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import oo00oOOo.O00ooooO.oOO0o0O
import app.award.dialog.BaseBindingDialog
import app.animation.lifecycle.ValueTween
import app.ui.anim.AnimationHelper
import app.ui.dialog.click.RedPacketDataObserver
import app.ui.dialog.click.RedPacketDialogCloseListener
import app.ui.dialog.click.RedPacketDialogDismissListener
import app.base.core.android.foundation.support.ScreenMetrics
import app.base.core.android.foundation.support.AppComponentHolder
import util.android.ui.dimen.DensityUtils
import app.common.lib.core.databinding.LibcommonDialogRedPacketBinding
import app.common.lib.core.util.format.AmountFormatter

/**
 * ARouter resolves this path to build the dialog, so callers supply the arguments read in
 * onActivityCreated.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<ViewDataBinding>() {
    /**
     * A value of exactly 0, including when no arguments were passed, selects the fixed label text
     * instead of the formatted amount.
     */
    @JvmField
    var amount: Float = 0.toFloat()
    /**
     * This is the end value of the money tween and is also copied into the progress view.
     */
    @JvmField
    var money:Float = 0.toFloat()
    /**
     * This is appended to the target text and passed to the progress view as its maximum.
     */
    @JvmField
    var max:Int = 0


    /**
     * A transparent window background leaves only the layout's own drawing visible.
     */
    override fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * The height is the screen height minus 74 dp in pixels. For example, a 2000 px screen at
     * density 3 gives 2000 - 222 = 1778 px.
     */
    override fun getDialogHeight(): Int {
        var baseHeight = ScreenMetrics.getScreenHeight()
        baseHeight -= DensityUtils.dpToPx(AppComponentHolder.baseAppComponent.context(), 74)
        return baseHeight
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments the fields keep their 0 defaults.
        arguments?.let {
            amount = it.getFloat(oOO0o0O.o0OOooO0(byteArrayOf(), 225))
            money = it.getFloat(oOO0o0O.o0OOooO0(byteArrayOf(), 126))
            max = it.getInt(oOO0o0O.o0OOooO0(byteArrayOf(), 117))
        }
        if (amount == 0.0f) {
            (binding as LibcommonDialogRedPacketBinding).tvAmount.text =
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 230)
        } else {
            val amountStr = AmountFormatter.getInstance().format(amount)
            val sb = StringBuilder()
            var fullText = ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooo00o(byteArrayOf(), 128, sb, amountStr)


            // Color.parseColor throws IllegalArgumentException if the string is not a valid
            // colour.
            val startColor = Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 111))

            val spannableString = SpannableString(fullText)

            // Enlarges and highlights the amount inside the label
            if (startColor != Color.TRANSPARENT) {
                // indexOf returns -1 when the formatted amount is absent, and the check then skips
                // both spans. If a 4-character amount starts at index 3, the spans cover [3, 7).
                val startIndex = fullText.indexOf(amountStr)
                if (startIndex >= 0) {
                    // The second argument, true, makes 15 a size in dip rather than pixels.
                    spannableString.setSpan(AbsoluteSizeSpan(15, true), startIndex, (startIndex + amountStr.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(BackgroundColorSpan(startColor), startIndex, (startIndex + amountStr.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            (binding as LibcommonDialogRedPacketBinding).tvAmount.setText(spannableString)
        }

        // Animates the money text over one second, bound to the view lifecycle
        ValueTween(viewLifecycleOwner, RedPacketDataObserver(this))
            .start((binding as LibcommonDialogRedPacketBinding).tvMoney, 1000L, 66.01f, money)
        (binding as LibcommonDialogRedPacketBinding).tvTarget.text =
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 255, StringBuilder().append('\u6ee1').append(max))
        (binding as LibcommonDialogRedPacketBinding).btnAction.text =
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 43)
        (binding as LibcommonDialogRedPacketBinding).btnAction.setOnClickListener(RedPacketDialogCloseListener(this))
        (binding as LibcommonDialogRedPacketBinding).closeView.setOnClickListener(RedPacketDialogDismissListener(this));
        // The zoom animation runs on the action button, with this dialog passed as its second
        // argument.
        AnimationHelper.playZoom((binding as LibcommonDialogRedPacketBinding).btnAction, this);
        (binding as LibcommonDialogRedPacketBinding).cashProgress.mMoney = money
        (binding as LibcommonDialogRedPacketBinding).cashProgress.mMax = max


    }

    /**
     * Cancelling first stops a running animation, and clearing the reference leaves no animator
     * held while the dialog is stopped.
     */
    override fun onStop() {
        super.onStop()
        (binding as LibcommonDialogRedPacketBinding).cashProgress.animator.let {
            it?.cancel()
        }
        (binding as LibcommonDialogRedPacketBinding).cashProgress.animator = null
    }

    /**
     * attachToParent is false, so the inflated root is returned unattached for the base class to
     * place.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = LibcommonDialogRedPacketBinding.inflate(inflater, container, false)
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0;

        /**
         * This block runs once, when the companion is first initialized, and discards the returned
         * values.
         */
        init {
            oOO0o0O.o0OOooO0(byteArrayOf(), 181)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 240)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 65)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 17)
        }
    }
}
