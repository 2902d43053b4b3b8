/*
 * Converts a dp value to pixels using the display metrics of the application held by
 * AppComponentHolder.
 */
package app.anim.fly

import android.util.TypedValue
import app.base.core.di.component.holder.AppComponentHolder

fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, AppComponentHolder.baseAppComponent.application.resources.displayMetrics)
