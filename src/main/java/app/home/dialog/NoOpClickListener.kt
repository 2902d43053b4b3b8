/*
 * A click listener that ignores every click.
 */
package app.home.dialog

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
