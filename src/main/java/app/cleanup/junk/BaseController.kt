package app.cleanup.junk

import android.app.Activity
import android.content.Context
import android.view.View

// The header toolbar's back button: closes the page.
internal class BaseController(private val header: JunkHeaderView, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        (context as? Activity)?.finish()
    }
}
