package lib.common.view.ext

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
