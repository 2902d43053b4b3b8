/*
 * Sealed base class whose subclasses each attach their data to a View.
 */
package app.di.factory

import android.view.View

sealed class ViewBinder {

    abstract fun bind(v: View)
}
