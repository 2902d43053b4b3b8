/*
 * Handles the input method's show or hide result, and toggles the soft keyboard back when it ended
 * up hidden.
 */
package app.ui.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.context2.ContextUtils

class SoftInputResultReceiver(handler: Handler) : ResultReceiver(handler) {
	/**
	 * Runs on the thread of the Handler passed in.
	 */
	override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
		// Both codes mean the keyboard is hidden now; shown results are ignored.
		if (resultCode == InputMethodManager.RESULT_HIDDEN || resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN) {
			(ContextUtils.getApplication().getSystemService(
						ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 28))
					as InputMethodManager)
				.toggleSoftInput(0, 0)
		}

	}
}
