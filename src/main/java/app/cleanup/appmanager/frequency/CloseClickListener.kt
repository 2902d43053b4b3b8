/*
 * Finishes the hosting AppManagerActivity each time the view this listener is attached to is
 * clicked.
 */
package app.cleanup.appmanager.frequency

import android.view.View
import app.manager2.AppManagerActivity

internal class CloseClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
