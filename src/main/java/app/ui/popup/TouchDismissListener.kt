/*
 * Closes the sort popup on touches outside it. It returns false, so the event is never consumed
 * and normal touch handling continues.
 */
package app.ui.popup

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class TouchDismissListener(val window: SortPopWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            window.dismiss()
        }
        return false
    }
}
