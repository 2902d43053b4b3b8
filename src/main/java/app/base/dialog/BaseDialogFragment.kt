package app.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

// A dialog page whose view is a binding; showForResult tells the result code set before it closed.
abstract class BaseDialogFragment : DialogFragment() {

    private var resultCode = 0
    private val result = SingleSubject.create<Int>()

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun showDialog(manager: FragmentManager, tag: String?): Single<Int> = showForResult(manager, tag)

    fun showForResult(manager: FragmentManager, tag: String?): Single<Int> {
        show(manager, tag)
        return result
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = initView(inflater, container)

    open fun initView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun getWindowStyle(): Int = STYLE_NORMAL

    open fun getWindowTheme(): Int = 0

    open fun getWindowBackground(): Drawable? = null

    open fun createBackground(): Drawable? = getWindowBackground()

    open fun getPeekHeight(): Int = getDialogHeight()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(getWindowStyle(), getWindowTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createView(inflater, container) ?: return super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    open fun getDialogBackground(): Drawable? = createBackground()

    open val titleResId: Int = 0

    // The dialog's width in pixels when a page sets it, else its content's width.
    open val layoutId: Int
        get() = 0

    open fun getDialogWidth(): Int = if (layoutId > 0) layoutId else getDialogWidthPx()

    open fun getDialogWidthPx(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = getDialogHeightPx()

    open fun getDialogHeightPx(): Int = getContentHeight()

    open fun getContentHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun setupWindow(window: Window) {}

    open fun dialogGravity(): Int = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            getDialogBackground()?.let { setBackgroundDrawable(it) }
            setLayout(getDialogWidth(), getDialogHeight())
            setupWindow(this)
            setGravity(dialogGravity())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onSuccess(resultCode)
    }
}
