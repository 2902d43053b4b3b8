package common.util

import kotlin.math.roundToInt

// Rounds a computed size to whole pixels.
object ComparisonUtil {
    fun toPx(value: Float): Int = value.roundToInt()
}
