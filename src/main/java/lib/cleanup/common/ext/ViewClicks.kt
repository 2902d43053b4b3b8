/*
 * Gives views a setOnClick name for app.route.nav.setOnDebouncedClick, passing the block through
 * unchanged.
 */
package lib.cleanup.common.ext

import android.view.View
import app.route.nav.setOnDebouncedClick

fun View.setOnClick(block: (View) -> Unit) = setOnDebouncedClick(block)
