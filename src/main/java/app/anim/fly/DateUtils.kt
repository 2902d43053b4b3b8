/*
 * Formats dates as text and checks whether a millisecond timestamp falls on a different day than
 * now, using the default locale and time zone.
 */
package app.anim.fly

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    val instance: DateUtils
        get() = this

    /**
     * 根据日期格式将Date转换为String类型
     *
     * @param date 要转换的Date对象
     * @param format 日期格式，如"yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的日期字符串
     */
    fun formatDate(date: Date, format: String): String {
        // 创建一个SimpleDateFormat对象，传入日期格式
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // 使用format方法将Date对象转换为String类型
        return sdf.format(date)
    }
    /**
     * 判断当前时间与给定时间戳是否为不同日期
     * 使用毫秒时间戳作为输入
     * @param milis 要判断的时间戳，单位：毫秒
     * @return 如果当前时间与给定时间为不同日期，则返回true，否则返回false
     */
    fun isDifferentDay(milis: Long?): Boolean {
        // Only DAY_OF_YEAR is compared, so day 10 of last year and day 10 of this year count as
        // the same day and give false.
        if (milis != null) {
            // 获取当前时间的Calendar实例
            val currentCalendar = Calendar.getInstance()
            // 获取给定时间的Calendar实例
            val targetCalendar = Calendar.getInstance()
            targetCalendar.timeInMillis = milis
            // 只比较两个Calendar实例在一年中的天数是否不同
            return (targetCalendar[Calendar.DAY_OF_YEAR] != currentCalendar[Calendar.DAY_OF_YEAR])
        }
        // A null timestamp counts as the same day.
        return false
    }
}
