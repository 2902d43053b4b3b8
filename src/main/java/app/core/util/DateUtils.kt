/*
 * Counts calendar-day boundaries between a given timestamp and now, in the default time zone, by
 * comparing year and day-of-year fields rather than dividing milliseconds.
 */
package app.core.util

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0
import ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O

object DateUtils {

  init {
    // Decoded when the class loads; the results are not used.
    oOO0o0O(byteArrayOf(), 62)
    o0OOooO0(byteArrayOf(), 214)
    o0OOooO0(byteArrayOf(), 165)
    oOO0o0O(byteArrayOf(), 84)
    o0OOooO0(byteArrayOf(), 82)
    o0OOooO0(byteArrayOf(), 93)
  }

  fun daysBetween(past: Long): Int {
    var day = 0
    var earlier = past
    var later = Date().time
    // Swapping makes the count the same whichever side of now the timestamp falls, so the result
    // is never negative.
    if (earlier >= later) {
      val temp = earlier
      earlier = later
      later = temp
    }
    val smartCalendar: Calendar = Calendar.getInstance()
    val realCalendar: Calendar = Calendar.getInstance()
    smartCalendar.timeInMillis = earlier
    realCalendar.timeInMillis = later
    val start = smartCalendar.get(Calendar.YEAR)
    val last = realCalendar.get(Calendar.YEAR)
    when {
      last > start -> {
        val startDay = smartCalendar.get(Calendar.DAY_OF_YEAR)
        val lastDay = realCalendar.get(Calendar.DAY_OF_YEAR)
        // First year adds its remaining days, middle years add 365 or 366, last year adds its day
        // of year; for example 31 Dec 2023 (day 365) to 2 Jan 2024 gives 0 + 2 = 2.
        for (year in start..last) {
          when (year) {
            start -> {
              day += if (GregorianCalendar().isLeapYear(start)) {
                366 - startDay
              } else {
                365 - startDay
              }
            }
            last -> day += lastDay
            else -> {
              day += if (GregorianCalendar().isLeapYear(year)) {
                366
              } else {
                365
              }
            }
          }
        }
      }
      // Within one year the day-of-year difference is the answer, so two times on the same date
      // give 0.
      last == start -> {
        day = realCalendar.get(Calendar.DAY_OF_YEAR) - smartCalendar.get(Calendar.DAY_OF_YEAR)
      }
    }
    return day
  }
}
