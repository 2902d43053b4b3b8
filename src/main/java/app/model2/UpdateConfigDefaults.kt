/*
 * A subclass of UpdateConfig whose type must be given, while the other three fields keep the
 * parent's defaults.
 */
package app.model2

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class UpdateConfigDefaults(
    type: Int, updateTime: Long = 0, isRaEnabled: Boolean = false,
    isIacEnabled: Boolean = false
) : UpdateConfig(type, updateTime, isRaEnabled, isIacEnabled)
