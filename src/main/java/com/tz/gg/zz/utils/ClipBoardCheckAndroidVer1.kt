package com.tz.gg.zz.utils

/**
 * No-op callback used by checkAndroidVer.
 */
object ClipBoardCheckAndroidVer1 : Function0<Unit> {
    override fun invoke() {
    }
}
