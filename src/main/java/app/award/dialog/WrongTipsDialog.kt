/*
 * Dialog pinned to the top of the screen. It hides its close view, runs a four-tick countdown into
 * WrongTipsCountdownListener, sends a decoded event and loads a banner ad into its container. The
 * countdown subscription is kept in presenter, which is created in onActivityCreated and disposed
 * in onDestroyView, so ticks stop with the view. The close view and the dismiss view each send
 * their own event and then close with result code -2.
 */
package app.award.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.display.AdLoader
import app.award.databinding.JunkContainerBinding
import app.cache.debug.EventBroadcaster
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit
import lib.strings.ByteStringDecoder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

class WrongTipsDialog : BaseBindingDialog<JunkContainerBinding>() {

    /**
     * Null before onActivityCreated and after onDestroyView, so a recreated view builds a fresh
     * container and never reuses a disposed one.
     */
    var presenter: CompositeDisposable? = null


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): JunkContainerBinding {
        return JunkContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts hidden, so the dismiss view is the only close control shown at first.
        binding.closeView.visibility = View.GONE

        if (presenter == null) {
            presenter = CompositeDisposable()
        }
        presenter?.let {
            // interval(0, 1 s).take(4) emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds, then
            // completes. Each tick is delivered on the main thread, where the listener may touch
            // views.
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = WrongTipsCountdownListener(this, 4L),
                )
            // Adding the subscription to presenter lets onDestroyView cancel any remaining ticks.
            it.add(disposable)
        }

        EventBroadcaster.broadcast(
            StringDecoder.decodeString(byteArrayOf(), 117),
            mapOf(Pair(StringDecoder.decodeString(byteArrayOf(), 41), ByteStringDecoder.decode(byteArrayOf(), 227)))
        )
        // Passes this dialog and AdStatusCallback to the loader, which reports banner status
        // changes through that callback.
        AdLoader.showBanner(ByteStringDecoder.decode(byteArrayOf(), 16), binding.adContainer, this, callback = AdStatusCallback)

        // Each close path sends its event before closing. dismissAllowingStateLoss lets the close
        // go ahead even after onSaveInstanceState.
        binding.closeView.setOnClickListener {
            EventBroadcaster.broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 138),
                mapOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 174), StringDecoder.decodeString(byteArrayOf(), 151)))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.dismissView.setOnClickListener {
            EventBroadcaster.broadcast(
                StringDecoder.decodeString(byteArrayOf(), 99),
                mapOf(Pair(StringDecoder.decodeString(byteArrayOf(), 23), StringDecoder.decodeString(byteArrayOf(), 33)))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.dispose()
        presenter = null
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog's window exists by then. Top gravity places
        // the dialog at the top edge instead of the centre.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Stateless singleton matched by ordinal. Only the fourth AdStatus constant sends an event;
     * the rest do nothing. Because it is an object, it holds no reference to any dialog instance.
     */
    object AdStatusCallback : Function1<AdStatus, Unit> {
        override fun invoke(status: AdStatus) {
            when (status.ordinal) {
                3 -> {
                    EventBroadcaster.broadcast(
                        StringDecoder.decodeString(byteArrayOf(), 226),
                        mapOf(
                            Pair(
                                ByteStringDecoder.decode(byteArrayOf(), 57),
                                ByteStringDecoder.decode(byteArrayOf(), 86)
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }

    companion object {
        // runs when the class is loaded
        init {
            // The decoded result is discarded, so this line has an effect only through whatever
            // decodeString does itself.
            StringDecoder.decodeString(byteArrayOf(), 50)
        }
    }
}
