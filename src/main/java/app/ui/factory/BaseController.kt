package app.ui.factory

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

// A tab's view: its icon over its name.
class BaseController(context: Context) : LinearLayout(context) {
    private val icon = ImageView(context)
    private val label = TextView(context)

    var mResId: Int = 0
        set(value) {
            field = value
            icon.setImageResource(value)
        }

    var mName: String = ""
        set(value) {
            field = value
            label.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon)
        addView(label)
    }
}
