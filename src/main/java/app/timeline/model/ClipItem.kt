/*
 * An UpdateConfig subtype that needs only a type; time defaults to 0 and both flags to false.
 */
package app.timeline.model

import android.annotation.SuppressLint
import app.model2.UpdateConfig

@SuppressLint("ParcelCreator")
class ClipItem(
    type: Int,
    time: Long = 0L,
    flagA: Boolean = false,
    flagB: Boolean = false
) : UpdateConfig(type, time, flagA, flagB)
