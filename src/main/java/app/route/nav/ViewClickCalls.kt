/*
 * Gives callers the View extension setOnDebouncedClick as a plain function.
 */
package app.route.nav

import android.view.View

fun setOnDebouncedClick(view: View, block: (View) -> Unit) = view.setOnDebouncedClick(block)
