package com.mc.cpyr.lib_common.utils

import java.util.Calendar

object TimeUtils {
    // Whether the time lies on another calendar day than now.
    fun isNewDay(time: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}
