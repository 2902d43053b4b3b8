package app.support.android.res.util.ext

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.context2.ContextUtils

fun Int.getDrawable(): Drawable? = ContextCompat.getDrawable(ContextUtils.getAppContext(), this)
