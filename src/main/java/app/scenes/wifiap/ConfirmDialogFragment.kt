/*
 * Confirmation dialog that inflates its layout through data binding, fills the title and message
 * from decoded strings, and on either button reports the button id and dismisses itself.
 * createBinding must run before onActivityCreated, because the latter reads the lateinit binding.
 */
package app.scenes.wifiap

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseBindingDialogFragment
import app.guard.strings.SceneStringDecoder
import app.scenes.databinding.SettingPerRequireBinding

class ConfirmDialogFragment : BaseBindingDialogFragment() {
    companion object {}

    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingPerRequireBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val bind = SettingPerRequireBinding.inflate(inflater, container, false)
        binding = bind
        return bind
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(SceneStringDecoder.decode(byteArrayOf(), 41))
        binding.setMessage(SceneStringDecoder.decode(byteArrayOf(), 159))
        binding.positiveButton.setOnClickListener {
            dispatchResult(DialogInterface.BUTTON_POSITIVE)
            // Dismissing while allowing state loss lets the click still close the dialog after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.negativeButton.setOnClickListener {
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not cancel the dialog, so the user closes it through
        // the two buttons.
        isCancelable = false
    }
}
