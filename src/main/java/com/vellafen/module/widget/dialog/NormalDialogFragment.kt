/*
 * createBinding reads bean once, when the view is built, to fill the four texts and wire both
 * buttons, so setting bean later changes nothing on screen. newInstance and create both return a
 * fresh fragment that holds the given bean.
 */
package com.vellafen.module.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import com.vellafen.moduleclean.databinding.DialogNormalBinding
import com.xuandroidaar.xrnctspark.R

// A confirm dialog: title, message, a cancel and a confirm button; each button runs its action and closes.
class NormalDialogFragment : BaseDialogFragment() {

    class DialogBean(
        val title: String,
        val message: CharSequence,
        val cancelText: String,
        val confirmText: String,
        val confirm: () -> Unit,
        val cancel: () -> Unit
    )

    var bean: DialogBean? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: DialogNormalBinding = DataBindingUtil.inflate(inflater, R.layout.cleanup_dialog_normal, container, false)
        // A local copy, so both click lambdas use the bean read here. With a null bean the texts
        // stay empty and the buttons only dismiss.
        val bean = bean
        binding.titleText.text = bean?.title
        binding.messageText.text = bean?.message
        binding.cancelButton.text = bean?.cancelText
        binding.confirmButton.text = bean?.confirmText
        binding.cancelButton.setOnClickListener {
            bean?.cancel?.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The action runs before dismiss, while the dialog is still attached.
            bean?.confirm?.invoke()
            dismiss()
        }
        return binding
    }

    /**
     * Shows the dialog with no fragment tag.
     */
    fun show(manager: FragmentManager) = show(manager, null)

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().also { it.bean = bean }

        fun create(bean: DialogBean): NormalDialogFragment = newInstance(bean)
    }
}
