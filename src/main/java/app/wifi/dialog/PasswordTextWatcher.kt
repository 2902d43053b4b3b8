/*
 * Enables the dialog's cancelButton only while the typed text is at least 8 characters long.
 */
package app.wifi.dialog

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(val dialog: WifiPasswordDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every change, and null text counts as length 0.
        dialog.binding.cancelButton.isEnabled = (s?.length ?: 0) >= 8
    }

}
