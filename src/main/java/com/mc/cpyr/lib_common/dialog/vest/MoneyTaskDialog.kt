/*
 * Shows a dialog with the current amount, the amount still missing and the target, taken from the
 * fragment arguments. createBinding inflates the layout. onActivityCreated copies the "money" and
 * "maxMoney" arguments into the two public fields and builds two span-styled texts from them. It
 * then sets the button label according to AppStatus.isActive(), wires the click and dismiss
 * listeners and passes both amounts to the progress layout. onStop cancels that layout's animator,
 * so each start of the progress animation is ended when the dialog stops.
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
import androidx.databinding.ViewDataBinding
import app.ui.util.size.SizeUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.app.lib.core.util.ScreenUtil
import app.base.di.baseAppComponent
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoneyTaskBinding
import app.award.dialog.BaseBindingDialog
import app.ui.dialog.click.MoneyTaskClickListener
import app.ui.dialog.click.MoneyTaskDismissListener
import com.mc.cpyr.lib_common.ext.pressedAnimateView
import com.sdk.core.api.AppStatus
import com.sdk.core.api.EventReporter
import com.strings.codec.impl.StringCodec
import com.strings.runtime.helper.StringHelper
import java.util.Locale
import oo00oOOo.O00ooooO.oOO0o0O

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<ViewDataBinding>() {


    companion object {
        const val DEFAULT_TYPE: Int = 0

        init {
            // 静态初始化时解码的字符串，结果未使用
            oOO0o0O.o0OOooO0(byteArrayOf(), 144)
            oOO0o0O.o0OOooO0(byteArrayOf(), 68)
            StringCodec.decode(byteArrayOf(), 224)
        }
    }


    /**
     * Public field with no getter or setter. It is overwritten from the arguments when a bundle
     * exists, and otherwise keeps 0f or any value set before.
     */
    @JvmField
    var money: Float = 0f
    @JvmField
    var maxMoney: Float = 0f

    /**
     * Colour 0 is fully transparent, so only the inflated layout's own drawing is visible.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(
            0
        )
    }

    /**
     * Screen height minus 74dp in pixels; for example, a 2000px screen at density 3 gives 2000 -
     * 222 = 1778.
     */
    override fun getContentHeight(): Int {
        return ScreenUtil.getScreenHeight() - SizeUtil.dp2px(
            baseAppComponent.context(), 74
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle: Bundle? = arguments
        // Without arguments the fields keep their current values, and the texts below are built
        // from them.
        if (bundle != null) {
            money = bundle.getFloat(StringCodec.decode(byteArrayOf(), 90))
            maxMoney = bundle.getFloat(StringCodec.decode(byteArrayOf(), 112))
        }
        EventReporter.report(StringCodec.decode(byteArrayOf(), 166))
        (binding as LibcommonDialogMoneyTaskBinding).apply {
            val moneyText = String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 39), money)
            val totalMoney = "$moneyText"
            //  设置字体颜色
            val mColor = Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 72))
            //创建一个 SpannableString对象
            val styledText = SpannableString(totalMoney)
            // Color.parseColor throws for an unparseable string, and the spans are skipped when
            // the parsed value is 0 (transparent).
            if (mColor != 0) {
                // totalMoney is the same text as moneyText, so the index is 0 and the spans cover
                // the whole string.
                val mStartIndex = totalMoney.indexOf(moneyText)
                if (mStartIndex >= 0) {
                    // The true flag makes 63 a dp size, not pixels.
                    val mEndIndex: Int = mStartIndex + moneyText.length
                    //设置字体大小 true表示前面的字体大小 单位dp
                    styledText.setSpan(
                        AbsoluteSizeSpan(63, true),
                        mStartIndex, mEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    StringHelper.setColorSpan(
                        mColor,
                        styledText,
                        mStartIndex,
                        mStartIndex + moneyText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            moneySucceed.text = styledText

            //还差的金额
            var mStartTimeSy = String.format(
                Locale.getDefault(),
                StringCodec.decode(byteArrayOf(), 30),
                if (maxMoney >= money) maxMoney - money else 0f
            )
            // toInt truncates toward zero, so 19.9 becomes "19".
            val ms = maxMoney.toInt().toString()
            val builder = StringBuilder()
            StringHelper.appendDecoded(byteArrayOf(), 55, builder, mStartTimeSy)
            val ss: String = builder.append(oOO0o0O.o0OOooO0(byteArrayOf(), 110)).append(ms).append('元').toString()


            val taskRewardHintTextView = ss
            //创建一个 SpannableString对象
            val styledTextTaskRewardHintTextView = SpannableString(taskRewardHintTextView)

            //  设置字体颜色
            val mColorTaskRewardHintTextView = Color.parseColor(StringCodec.decode(byteArrayOf(), 253))
            if (mColorTaskRewardHintTextView != 0) {
                // The remaining-amount text is coloured first, then the target text, each at its
                // first occurrence in the hint. The break ends the loop at the first missing
                // target, so the targets after it stay uncoloured.
                for (target in arrayOf<String?>(mStartTimeSy, ms)) {
                    if (target != null) {
                        val startIndex = taskRewardHintTextView.indexOf(target)
                        if (startIndex < 0) {
                            break
                        }
                        StringHelper.setColorSpan(
                            mColorTaskRewardHintTextView,
                            styledTextTaskRewardHintTextView,
                            startIndex,
                            startIndex + target.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            watchAdsTextView.text = styledTextTaskRewardHintTextView

            var buttonText = oOO0o0O.o0OOooO0(byteArrayOf(), 71)
            // When the app is not active, the label becomes the buildDecoded result, which is
            // given the default label.
            if (!AppStatus.isActive()) {
                val builder1 = StringBuilder()
                buttonText = StringHelper.buildDecoded(byteArrayOf(), 185, builder1, buttonText)
            }
            goVideoTw.text = buttonText
            // Both listeners receive this dialog instance.
            goVideoTw.setOnClickListener(MoneyTaskClickListener(this@MoneyTaskDialog))
            iQLocalTv7.setOnClickListener(MoneyTaskDismissListener(this@MoneyTaskDialog))
            //显示动画
            goVideoTw.pressedAnimateView(viewLifecycleOwner)
            // Sets the layout's fields directly; the maximum is truncated to an int the same way
            // as the hint text.
            with(cashProgressLayout) {
                mMoney = money
                mMax = maxMoney.toInt()
            }
        }
    }

	override fun onStop() {
		super.onStop()
		(binding as LibcommonDialogMoneyTaskBinding).cashProgressLayout.apply {
			// The safe call skips the cancel when no animator exists, and setting it to null drops
			// the cancelled instance.
			animator?.cancel()
			animator=null
		}
	}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false, so the inflated view is not added to the container here.
        return LibcommonDialogMoneyTaskBinding.inflate(inflater, container, false)
    }
}
