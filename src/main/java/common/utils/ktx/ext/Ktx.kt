/*
 * createLazy wraps Kotlin's lazy, and dp2px rounds dp times density; for example, 4 dp at 1.5
 * gives 6.
 */
package common.utils.ktx.ext

import android.content.Context

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
