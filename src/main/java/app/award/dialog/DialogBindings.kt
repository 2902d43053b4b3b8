package app.award.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import app.cache.debug.AppProxy
import app.lib.common.core.databinding.LibcommonFragmentDialSucDialogBinding
import app.net.request.AwardRatioPresenter
import app.update.work.UpdateScheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// The dialog's binding, read as a property by the dialogs and their helpers.
internal val <T : ViewDataBinding> BaseBindingDialog<T>.binding: T
    get() = getBinding()

internal val LotteryRedPacketFragment.binding: LotteryRedPacketBinding
    get() = getBinding() as LotteryRedPacketBinding

// The award dialog and its views under the names its click, layout and ad-status helpers give them.
typealias BaseController = AwardDialogFragment

internal val LibcommonFragmentDialSucDialogBinding.actionButton get() = btnAward

internal val LibcommonFragmentDialSucDialogBinding.contentLayout get() = clContent

// A reward dialog cannot be closed with the back key.
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}

// Reward ads run while the network check passes.
internal val UpdateScheduler.adEnable: Boolean
    get() = enabled

internal val AwardRatioPresenter.currentAngle: Float
    get() = currentValue

internal fun AppProxy.isLiteMode(): Boolean = isStarted()

// A dialog's result, handed to the callback when it closes.
internal fun <T : Any> Single<T>.subscribeBy(onNext: (T) -> Unit): Disposable = subscribe(onNext)

typealias WrongTipsCountdownListener = CountdownAction
