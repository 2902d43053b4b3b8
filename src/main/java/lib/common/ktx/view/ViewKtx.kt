package lib.common.ktx.view

import android.widget.TextView
import androidx.core.content.ContextCompat

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun setTextColorRes(view: TextView, colorRes: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}
