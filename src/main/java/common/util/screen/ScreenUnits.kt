/*
 * dpToPx multiplies by screen density and rounds: 10 dp at density 2.75 gives 28 px.
 */
package common.util.screen

import android.content.Context

fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
