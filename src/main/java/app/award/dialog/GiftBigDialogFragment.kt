/*
 * Shows a reward dialog that displays a gold amount passed in through its arguments, with the
 * currency suffix set in a larger font. It also places a banner ad, and both its close button and
 * main button dismiss it. When the activity is created, the view is filled in and a four-tick,
 * one-second countdown is started and fed to LotteryCountdownConsumer. That countdown is held in a
 * CompositeDisposable, which is cleared when the view is destroyed. In onStart the window is
 * pinned to the top of the screen.
 */
package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.xuandroidaar.xrnctspark.R
import app.ad.display.AdLoader
import app.award.lib.common.ad.GiftCallback
import app.anim.fly.AnimationOverlay
import app.award.lib.common.databinding.GiftBigDialogBinding
import app.cache.debug.EventBroadcaster
import app.support.text.codec.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import oo00oOOo.O00ooooO.oOO0o0O
import java.util.concurrent.TimeUnit

/**
 * 礼物弹窗
 */
class GiftBigDialogFragment : BaseBindingDialog<ViewDataBinding>() {

    companion object {
        init {
            // The decoded values are not used.
            oOO0o0O.o0OOooO0(byteArrayOf(), 139)
            oOO0o0O.o0OOooO0(byteArrayOf(), 25)
        }

        /**
         * Puts the amount into the fragment's arguments, which onActivityCreated reads back.
         */
        fun newInstance(goldNum: Float): GiftBigDialogFragment {
            val args = Bundle()
            args.putFloat(StringCodec.decode(byteArrayOf(), 120), goldNum)
            val fragment = GiftBigDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val factoryLazy: Lazy<AnimationOverlay> = lazy {
        AnimationOverlay()
    }
    /**
     * Holds the countdown subscription. It is created when the view is set up, then disposed and
     * nulled in onDestroyView so that a later view gets a fresh container.
     */
    private var disposable: CompositeDisposable? = null
    private var goldNum = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val mViewDataBinding = GiftBigDialogBinding.inflate(inflater, container, false)
        return mViewDataBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.shared.log(oOO0o0O.o0OOooO0(byteArrayOf(), 12))
        (mBinding as GiftBigDialogBinding).goldView.setTag(R.id.view_tree_lifecycle_owner, this)
        val bundle = arguments
        // Falls back to 0 when the arguments or the key are missing.
        goldNum = bundle?.getFloat(oOO0o0O.o0OOooO0(byteArrayOf(), 227), 0f) ?: 0f
        // Kotlin's float formatting applies here, so 1.5f becomes "+1.5元" and 2f becomes "+2.0元".
        val text = SpannableString("+${goldNum}元")
        // The span runs from the first match to the end of the text and sets that part to 20 dp.
        val startIndex = text.indexOf(oOO0o0O.o0OOooO0(byteArrayOf(), 214))
        text.setSpan(
                AbsoluteSizeSpan(20, true),
                startIndex,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (mBinding as GiftBigDialogBinding).goldText.text = text

        (mBinding as GiftBigDialogBinding).closeButton.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the activity's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        (mBinding as GiftBigDialogBinding).button.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (mBinding as GiftBigDialogBinding).button.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val h = bottom - top
            ((mBinding as GiftBigDialogBinding).buttonText.layoutParams as? FrameLayout.LayoutParams)?.apply {
                // Places the label at 80% of the button's height, so a 100 px button gives a top
                // margin of 80.
                topMargin = (h * 0.8f).toInt()
            }
        }
        // The callbacks are empty, so showing or clicking the banner has no effect here.
        AdLoader.showBanner(oOO0o0O.o0OOooO0(byteArrayOf(), 165), (mBinding as GiftBigDialogBinding).adContainer, this, callback = object : GiftCallback() {
            override fun onShow(message: String?) {
            }

            override fun onClick(message: String?) {
            }
        })
        (mBinding as GiftBigDialogBinding).goldView.setGoldNum(goldNum)

        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        // Emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds, then completes because of take(4). Each
        // value reaches the consumer on the main thread.
        disposable?.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = LotteryCountdownConsumer(this, 4))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the countdown so the consumer gets no more ticks once the view is gone.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window exists by then.
        dialog?.window?.attributes?.gravity =
            Gravity.TOP
    }

}
