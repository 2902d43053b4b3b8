/*
 * Shows a dialog that asks for a Wi-Fi password for one network. The network is handed over
 * through the shared SessionCache rather than through fragment arguments: create puts it in the
 * cache and onActivityCreated reads it back. onActivityCreated also wires the close icon, the
 * visibility toggle, the text watcher and the buttons. Each onResume queues a delayed focus and
 * keyboard request, and onPause cancels it.
 */
package app.wifi.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.cache.debug.EventBroadcaster
import app.base.framework.core.cache.session.SessionCache
import app.base.framework.core.dialog.BaseDialogFragment
import app.guard.text.codec.impl.StringCodec
import app.context2.ContextUtils
import app.wifi.feature.password.databinding.WifiDialogInputPasswordBinding
import app.ui.util.SoftInputResultReceiver
import app.route.nav.setOnDebouncedClick
import support.strings.StringDecoder

class WifiPasswordDialog : BaseDialogFragment() {

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is discarded.
            StringCodec.decode(byteArrayOf(), 249)
        }

        /**
         * Creates the SessionCache on first use, stores the network under a decoded key, and
         * returns a new dialog with no arguments, so the dialog only gets the network if the cache
         * still holds it when its activity is created.
         */
        fun create(wifiItem: app.network.receiver.WifiNetwork): WifiPasswordDialog {
            if (SessionCache.instance == null) {
                SessionCache.instance = SessionCache()
            }
            SessionCache.instance!!.put(StringCodec.decode(byteArrayOf(), 175), wifiItem)
            return WifiPasswordDialog()
        }

    }

    lateinit var binding: WifiDialogInputPasswordBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WifiDialogInputPasswordBinding.inflate(inflater, container, false)
        return binding
    }

    val wifiItem = ObservableField<app.network.receiver.WifiNetwork>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (SessionCache.instance == null) {
            SessionCache.instance = SessionCache()
        }
        // A missing entry, or a value that is not a WifiNetwork, becomes null through the safe
        // cast.
        wifiItem.set(SessionCache.instance!!.get(StringDecoder.decode(byteArrayOf(), 110)) as? app.network.receiver.WifiNetwork)
        // Closing here happens before any logging or view wiring, so an empty dialog is never
        // shown.
        if (null == wifiItem.get()) {
            dismissAllowingStateLoss()
            return
        }
        EventBroadcaster.shared.log(
            StringCodec.decode(byteArrayOf(), 169)
        )
        // Binds the dialog itself as the layout's view model, so the layout can read wifiItem.
        binding.viewModel = this
        // cancelButton starts disabled, and the watcher below keeps it enabled only while the
        // input is non-empty: typing "a" enables it, and deleting that character disables it
        // again.
        binding.cancelButton.isEnabled = false
        binding.messageText.visibility = View.GONE
        binding.closeIcon.setOnDebouncedClick {
            dismissAllowingStateLoss()
        }
        binding.ivPasswordToggle.setOnDebouncedClick(PasswordToggleHandler(this))

        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.cancelButton.isEnabled = !s.isNullOrEmpty()
            }
        })
        binding.confirmButton.setOnDebouncedClick {
            dismissAllowingStateLoss()
        }
        // Logs the clicked view's tag as text, then passes the view to a PasswordConfirmAction
        // built with this dialog.
        binding.cancelButton.setOnDebouncedClick {
            EventBroadcaster.shared.log(
                "wifi_password_confirm_dialog_show", mapOf(
                    "isConfirm" to it.tag.toString()
                )
            )
            PasswordConfirmAction(this)(it)
        }
    }


    override
    /**
     * Turns off dismissal by tapping outside the dialog.
     */
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    /**
     * Shared by onResume, which posts to it, and onPause, which clears it.
     */
    val handler = Handler()
    override fun onPause() {
        super.onPause()
        // Removes every pending callback, so a keyboard request queued less than 500 ms earlier
        // does not run after the dialog is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // After 500 ms, makes the input focusable, focuses it and asks the input method manager to
        // show the keyboard. It throws NullPointerException if that service lookup returns null.
        handler.postDelayed(
            {
                val view = binding.inputEdit
                ContextUtils.getApplication()
                    .getSystemService(StringCodec.decode(byteArrayOf(), 28)).run {
                        (this ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 13))) as InputMethodManager
                    }
                    .apply {
                        view.isFocusable = true
                        view.isFocusableInTouchMode = true
                        view.requestFocus()
                        showSoftInput(
                            view,
                            0,
                            SoftInputResultReceiver(Handler())
                        )
                        toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
                    }

            },
            500
        )
    }

    /**
     * Nothing is cleaned up beyond the superclass call, because pending handler work is already
     * removed in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }


}
