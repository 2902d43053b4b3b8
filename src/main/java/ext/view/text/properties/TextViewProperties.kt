/*
 * setTextColor is a static wrapper for Java callers that sets the TextView's color directly.
 */
package ext.view.text.properties

import android.widget.TextView

object TextViewProperties {
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
