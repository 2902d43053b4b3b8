/*
 * Shows a cancelable dialog built from an inflated failure layout; the layout's button cancels the
 * dialog. The `object` with `@JvmStatic` lets Java callers use it without an instance.
 */
package app.tools.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.xuandroidaar.xrnctspark.R

object FailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) {
        val view = View.inflate(context, R.layout.cleanupx_open_tools_failure, null)
        val button = view.findViewById<View>(R.id.button) as Button

        var dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()
        
        dialog.show()

        // The listener is attached after `show()`, and `cancel()` closes the dialog the same way a
        // back press would, because the dialog is cancelable.
        button.setOnClickListener {
            dialog.cancel()
        }
    }
}
