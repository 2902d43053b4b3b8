/*
 * Handles the dialog's confirm button. It reads the typed text, dismisses the dialog and clears
 * the field, then compares the text with an expected code made of a decoded prefix, today's date
 * and a one-character suffix. Only an exact match stores true under the presenter's key and
 * refreshes the presenter.
 */
package app.console.ui

import android.content.DialogInterface
import android.widget.EditText
import common.strings.ByteStringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class EditTextClickListener(
    private val presenter: ConsolePresenter,
    private val inputField: EditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The text is read here because the field is cleared two lines below.
        val input = inputField.text.toString()
        dialog.dismiss()
        inputField.setText("")
        val todaysDate = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 0), Locale.getDefault()).format(Date())
        val prefixBytes = byteArrayOf()
        // Undo the chained XOR on the expected prefix, last byte first.
        var index = 8
        while (index >= 1) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        // The first byte has no earlier byte to chain from, so a fixed constant unmasks it
        // instead.
        prefixBytes[0] = (109 xor prefixBytes[0].toInt()).toByte()
        val prefix = String(prefixBytes, Charsets.UTF_8)
        val suffixBytes = byteArrayOf(-79)
        suffixBytes[0] = (135 xor suffixBytes[0].toInt()).toByte()
        if (input == (prefix + todaysDate + String(suffixBytes, Charsets.UTF_8))) {
            presenter.store.encode(presenter.key, true)
            presenter.refresh()
        }
    }
}
