/*
 * Offers a top-level dpToPx(dp) that forwards to the Float extension of the same name.
 */
package app.anim.fly

fun dpToPx(dp: Float): Float = dp.dpToPx()
