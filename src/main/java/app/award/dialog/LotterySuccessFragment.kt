/*
 * Shows a reward dialog. The factory stores a gold amount in the fragment arguments.
 * onActivityCreated reads a float from the arguments, shows it as a "+amount元" label with a sized
 * span, feeds it to the gold view, wires two close buttons and starts a four-tick countdown. The
 * countdown subscription is held in a CompositeDisposable that onActivityCreated creates and
 * onDestroyView disposes and clears, so ticks stop once the view is gone.
 */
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

class LotterySuccessFragment : BaseBindingDialog<ViewDataBinding>() {

    companion object {
        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 231)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 155)
        }

        /**
         * Puts gold in the arguments bundle rather than a field, so it is still there when the
         * fragment is re-created.
         */
        fun newInstance(gold: Float): LotterySuccessFragment {
            val args = Bundle()
            args.putFloat(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 107), gold)
            val fragment = LotterySuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var gold = 0f
    var countdownDisposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LotterySuccessBinding).goldNumView.setTag(R.id.view_tree_lifecycle_owner, this)
        EventTracker.reportEventFour()
        // Falls back to 0 when there are no arguments or the key is absent.
        gold = arguments?.getFloat(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 19), 0f) ?: 0f
        // Float's string form keeps its decimal, so gold 1.5 gives "+1.5元" and gold 2 gives
        // "+2.0元".
        val spannable = SpannableString(
            '+'.toString() +
                    gold +
                    '元' )
        // Sets the text from the index of the looked-up string to the end at 20 dip, because the
        // true flag means dip rather than pixels.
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

        // Reuses an existing container. onDestroyView nulls it, so a re-created view gets a fresh
        // one.
        if(countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }

        // four ticks, one second apart, each handed to the countdown action
        countdownDisposable?.add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(onNext = LotteryCountdownAction(this, 4L))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any pending ticks, so the countdown action does not write to the binding
        // of a destroyed view.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * Every cast to LotterySuccessBinding above depends on this being the type that is inflated
     * here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        LotterySuccessBinding.inflate(inflater, container, false)

}
