/*
 * Base for full-screen, non-cancelable data-binding dialogs. createView blocks back and
 * outside-tap cancellation, then stores the binding the subclass returns from createBinding and
 * exposes it through several accessors. onStart darkens the area behind the window. show only
 * displays the dialog when the award ratio presenter still has room below its maximum and ads are
 * enabled.
 */
package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.award.model.ratio.AwardModel
import app.update.work.UpdateScheduler
import app.base.core.util.ScreenMetrics
import app.base.dialog.BaseDialogFragment

abstract class BaseBindingDialog<T : ViewDataBinding> : BaseDialogFragment() {

    /**
     * This is assigned only in createView, so reading it through any accessor before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: T

    override fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * Together with getDialogWidth, this sizes the content to the full screen.
     */
    override fun getContentHeight(): Int = ScreenMetrics.screenHeight()

    /**
     * If dialog is still null, the safe calls skip the cancel settings, but the binding is still
     * created and stored.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    fun getBinding(): T = binding

    // The binding under the other names the dialogs read it by.
    val mBinding: T
        get() = binding

    /**
     * The cast is unchecked, so a wrong B fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> binding(): B = binding as B

    fun setResult(code: Int) = setResultCode(code)

    override fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        params?.dimAmount = 0.8f
        // Writing the attributes back is what applies the 0.8 dim to the window.
        dialog?.window?.attributes = params
    }

    override fun getDialogWidth(): Int = ScreenMetrics.screenWidth()

    override fun show(manager: FragmentManager, tag: String?) {
        // prepare runs before the presenter's values are read. For example, maxRatio 1.0 and
        // currentAngle 0.7 leave 0.3, so the dialog shows. Equal values skip show with no
        // callback.
        val model = AwardModel.instance()
        model.prepare()
        val presenter = model.ratioPresenter
        // Only shown while some ratio is left and ads are enabled
        if (presenter.maxRatio - presenter.currentAngle > 0f && UpdateScheduler.adEnable) {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

}
