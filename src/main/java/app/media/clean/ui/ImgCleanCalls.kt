package app.media.clean.ui

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.context2.ContextUtils
import app.model3.MediaItem
import app.ui.common.ToastUtil
import app.util.format.FileSizeFormatter
import com.vellafen.module.widget.dialog.NormalDialogFragment
import com.vellafen.moduleclean.databinding.ImgCleanFragmentBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

object ApplicationContext {
    val application: Application?
        get() = ContextUtils.getApplication()
}

fun Int.safe(): Int = coerceAtLeast(0)

// A size given in kilobytes, as text ("1.2MB").
fun Int.dataSize(): String {
    val bytes = toLong() * 1024
    return FileSizeFormatter.formatValue(bytes) + FileSizeFormatter.formatUnit(bytes)
}

fun String.showWarning() = ToastUtil.showToast(this)

fun String.txDialogBuilder(): TxDialogBuilder = TxDialogBuilder(this)

// Builds the clean page's confirm dialog: this title, a message, the two button texts and the confirm action.
class TxDialogBuilder(private val title: String) {
    private var message: CharSequence = ""
    private var cancelText = ""
    private var confirmText = ""
    private var confirm: () -> Unit = {}

    fun msg(message: CharSequence) = apply { this.message = message }

    fun positionListener(action: () -> Unit) = apply { confirm = action }

    fun btnText(cancel: String, confirm: String) = apply {
        cancelText = cancel
        confirmText = confirm
    }

    fun build(): NormalDialogFragment =
        NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean(title, message, cancelText, confirmText, confirm, {}))
}

// Runs the clean of the given photos from the page that holds this binding.
fun ImgCleanFragmentBinding.showAnimBezier(items: List<MediaItem>) {
    if (items.isEmpty()) return
    val fragment = FragmentManager.findFragment<ImgCleanFragment>(root)
    val runner = ListLoadRunner(fragment)
    fragment.pendingTask = runner
    runner.run()
}

fun <T> MultiTypeAdapter.addItemBinder(clazz: Class<T>, binder: ItemViewBinder<T, *>) = register(clazz, binder)

fun MultiTypeAdapter.setNewData(list: List<Any>) {
    items = list
}
