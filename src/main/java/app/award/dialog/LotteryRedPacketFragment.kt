/*
 * Sets up a red-packet lottery dialog once its activity is created. It reads the packet count from
 * its arguments and starts a one-second timer that enables the close button after its last tick.
 * Both buttons dismiss the dialog. It builds a message with one enlarged character. The timer
 * subscription lives in a composite disposable that is created on setup and disposed when the view
 * is destroyed, so no tick touches a destroyed view.
 */
package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import app.award.dialog.LotteryRedPacketBinding
import app.ui.settings.EventTracker

import app.cache.debug.AppProxy

import text.ByteStringDecoder.StringDecoder
import app.util.message.error.ErrorMessageDecoder
import app.util.codec.string.scene.SceneStringDecoder

class LotteryRedPacketFragment : BaseBindingDialog<ViewDataBinding>() {

    /**
     * Created lazily on setup, then disposed and nulled in onDestroyView, so a recreated view gets
     * a new container.
     */
    @JvmField
    var disposable: CompositeDisposable? = null

    /**
     * Stays 5 when the arguments or the key are missing.
     */
    @JvmField
    var packetCount = 5

    companion object {
        init {
            SceneStringDecoder.decode(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 254)
        }

        /**
         * Passes the count through the arguments Bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(redCount: Int): LotteryRedPacketFragment {
            val args = Bundle()
            args.putInt(SceneStringDecoder.decode(byteArrayOf(), 162), redCount)
            val fragment = LotteryRedPacketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.reportEventFour()
        packetCount = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 144), 5) ?: 5
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // number of ticks, also captured by the countdown callback
        val count = 4L
        // The interval emits 0, 1, 2, 3 one second apart, starting at once. Then take(4) completes
        // it, so time 3 arrives about three seconds in. Ticks are observed on the main thread
        // because they touch views.
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { time ->
                    if (time == count - 1) {
                        binding<LotteryRedPacketBinding>().closeButton.isEnabled = true
                    }
                })
        )
        // Dismissing with state loss allowed avoids an exception if the click lands after the
        // state has been saved.
        binding<LotteryRedPacketBinding>().confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding<LotteryRedPacketBinding>().closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Appends the count, for example 5, to the decoded prefix. Outside debug mode, the value
        // returned by appendDecoded replaces it.
        var source = SceneStringDecoder.decode(byteArrayOf(), 207) + packetCount + ""
        if (!AppProxy.isDebugMode()) {
            val stringBuilder = StringBuilder()
            source = ErrorMessageDecoder.appendDecoded(byteArrayOf(), 185, stringBuilder, source)
        }
        val builder = SpannableString(source)
        // If there is no match, indexOf returns -1 and the span covers the first character
        // instead.
        val indexOfX = builder.indexOf(StringDecoder.decode(byteArrayOf(), 50))
        val span = AbsoluteSizeSpan(54, true)
        // Enlarges only the one character after the match to 54 dp. Exclusive edges keep text
        // inserted next to it at normal size.
        builder.setSpan(span, indexOfX + 1, indexOfX + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding<LotteryRedPacketBinding>().messageText.text = builder
    }

    /**
     * Disposing here stops pending ticks from reaching binding views after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LotteryRedPacketBinding.inflate(inflater, container, false)
    }
}
