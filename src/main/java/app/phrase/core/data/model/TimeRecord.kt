/*
 * The default timestamp is read when each instance is built; hour, minute and second start at
 * zero.
 */
package app.phrase.core.data.model

import java.util.Date

data class TimeRecord(
    val timeMillis: Long = Date().time,
    val weight: Int = 50,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0
)
