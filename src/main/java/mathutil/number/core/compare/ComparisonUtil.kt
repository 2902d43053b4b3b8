/*
 * checkedFloat rounds with roundToInt: halves go up (2.5 gives 3, -2.5 gives -2), values past the
 * Int range clamp to it, and NaN throws.
 */
package mathutil.number.core.compare

import kotlin.math.roundToInt

object ComparisonUtil {
    fun checkedFloat(value: Float): Int = value.roundToInt()
}
