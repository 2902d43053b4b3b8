package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.xuandroidaar.xrnctspark.R
import app.award.databinding.LotterySuccessBinding
import app.ui.settings.EventTracker
import oo0oOo0.oOO0o0O.oOO0o0O.o0OOOOoO.o0o0OO_2
import oo0oOo0.oOO0o0O.oOO0o0O.o0OoOoOO.o0oOOoo_2
import java.util.concurrent.TimeUnit

class LotterySuccessFragment : BaseBindingDialog() {

    companion object {
        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 231)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 155)
        }

        fun newInstance(gold: Float): LotterySuccessFragment {
            val args = Bundle()
            args.putFloat(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 107), gold)
            val fragment = LotterySuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var gold = 0f
    var countdownDisposable: o0o0OO_2? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LotterySuccessBinding).goldNumView.setTag(R.id.view_tree_lifecycle_owner, this)
        EventTracker.reportEventFour()
        gold = arguments?.getFloat(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 19), 0f) ?: 0f
        val spannable = SpannableString(
            '+'.toString() +
                    gold +
                    '元' )
        spannable.setSpan(
            AbsoluteSizeSpan(20, true),
            spannable.indexOf(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 35)),
            spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (binding as LotterySuccessBinding).goldText.text = spannable

        (binding as LotterySuccessBinding).closeButton.setOnClickListener(CloseClickListener(this))
        (binding as LotterySuccessBinding).dismissButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        (binding as LotterySuccessBinding).goldNumView.setGoldNum(gold)

        if(countdownDisposable == null) {
            countdownDisposable = o0o0OO_2()
        }

        // four ticks, one second apart, each handed to the countdown action
        countdownDisposable?.o0OoOoOO(
            oo0oOo0.oOO0o0O.oOO0o0O.ooOO000o.oOO0o0O.oO0O00O0(
                o0oOOoo_2.oo0O0OO0(0L, 1L, TimeUnit.SECONDS)
                    .oO00OOO0(4L)
                    .ooO0O0o0(oo0oOo0.oOO0o0O.oOO0o0O.oo0oooO.oOO0o0O.o0OOOOoO)
                    .o0o00oo(oo0oOo0.oOO0o0O.oOO0o0O.oOO0o0O.o0OOOOoO.o0OoOoOO.oOO0o0O())
            , null, null, LotteryCountdownAction(this, 4L), 3)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.o0OOOOoO()
        countdownDisposable = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        LotterySuccessBinding.inflate(inflater, container, false)

}
