/*
 * Shows a routed withdrawal dialog that reads its two amounts from the fragment arguments in
 * onActivityCreated. The maximum amount, cut to a whole number, is put into a decoded message and
 * enlarged and tinted in place. A second text joins a decoded prefix with the app label. The
 * confirm button text depends on whether the balance has reached the maximum. Clicks go to
 * separate copy and close listener objects that receive this dialog, and both amounts are also
 * given to the withdraw view.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.debug.EventBroadcaster
import app.base.kit.core.inject.global.AppComponentHolder
import app.base.kit.core.inject.global.ScreenMetrics
import app.lib.common.ui.anim.playZoom
import app.lib.common.ui.databinding.ItemBindingBase3
import app.award.dialog.BaseBindingDialog
import app.ui.dialog.click.WithdrawCashCloseListener
import app.ui.dialog.click.WithdrawCashCopyListener
import app.util.strings.helper.TextHelper
import app.util.text.codec.bytes.TextDecoder
import codec.strings.StringDecoder
import screen.unit.dimen.convert.DimensionUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog: BaseBindingDialog<ItemBindingBase3>() {

    companion object {
        const val INITIAL_OFFSET = 0

        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 248)
            StringDecoder.decode(byteArrayOf(), 10)
            StringDecoder.decode(byteArrayOf(), 54)
        }
    }

    private var money: Float = 0f
    private var maxAmount: Float = 0f

    /**
     * INITIAL_OFFSET is 0, and a color int of 0 is fully transparent, so the dialog gets a
     * transparent background.
     */
    override fun createBackground(): Drawable = ColorDrawable(INITIAL_OFFSET)

    override fun getDialogWidth(): Int {
        // The dialog is the screen width less 74dp converted to pixels: a 1080px screen at density
        // 3 gives 1080 - 222 = 858.
        val hp = ScreenMetrics.screenWidth() - DimensionUtils.dp2px(AppComponentHolder.baseAppComponent.context, 74)
        return hp
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ItemBindingBase3 {
        // Passing false leaves the inflated root unattached to container.
        return ItemBindingBase3.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventBroadcaster.shared.trackEvent(StringDecoder.decode(byteArrayOf(), 132))
        // With no arguments both fields stay 0, and a missing key also yields 0f from
        // Bundle.getFloat.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 223))
            maxAmount = it.getFloat(TextDecoder.decode(byteArrayOf(), 162))
        }

        // toInt truncates toward zero, so 12.9 becomes "12".
        val amount = maxAmount.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 164, builder, amount)
        val text1 = TextHelper.appendDecodedAndBuild(byteArrayOf(), 6, builder)
        val c = Color.parseColor(TextDecoder.decode(byteArrayOf(), 238))
        val spannable = SpannableString(text1)
        // The size and color spans are applied only when the parsed color is not transparent.
        if (c != Color.TRANSPARENT) {
            // Because the second AbsoluteSizeSpan argument is true, this size is in dp.
            val sp = 63
            val len = amount.length
            // indexOf finds the first match, so if the decoded text holds the same digits earlier,
            // the spans land there instead.
            val start = text1.indexOf(amount)
            if (start >= 0) {
                spannable.setSpan(
                    AbsoluteSizeSpan(sp, true),
                    start,
                    start + len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(c, spannable, start, start + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.amountText.text = spannable

        val prefix = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 8))
        // Application label, or empty if it cannot be resolved
        val appName = try {
            val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
            val packageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            AppComponentHolder.baseAppComponent.context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val text2 = TextHelper.appendDecodedToString(byteArrayOf(), 218, prefix.append(appName))
        binding.descText.text = text2

        // Equal values count as reached, so money 30 with max 30 takes the first branch.
        if (money >= maxAmount) {
            binding.confirmButton.text = TextDecoder.decode(byteArrayOf(), 218)
        } else {
            binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 192)
        }
        binding.confirmButton.playZoom(this)
        binding.confirmButton.setOnClickListener(WithdrawCashCopyListener(this))
        binding.closeButton.setOnClickListener(WithdrawCashCloseListener(this))
        binding.withdrawView.mMoney = money
        // The view gets the money as a float, but the maximum truncated to Int.
        binding.withdrawView.mMax = maxAmount.toInt()
    }

    override fun onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView()
    }

}
