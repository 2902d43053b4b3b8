/*
 * Builds and manages the memory home-screen widget. buildRemoteViews fills the widget layout with
 * the progress as text and picks a ring drawable from that value. It also sets the root click to a
 * broadcast for SceneActionReceiver, made by createUpdatePendingIntent. requestPinWidget and
 * hasPinnedWidget both use getAppWidgetManager and hasWidgetInstances to check whether
 * MemoryWidgetProvider already has placed instances, and pinning is requested only when none
 * exist. Failures are caught and printed and become false, null or a skipped request instead of a
 * thrown exception.
 */
package app.widget.memory

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.cache.debug.EventBroadcaster
import app.receiver.SceneActionReceiver
import app.strings.decode.ByteStringDecoder
import app.strings.params.ByteStringDecoderB
import app.net.probe.ProbeLog
import app.cache.store2.AnalyticsTracker
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import com.xuandroidaar.xrnctspark.R
import core.strings.StringDecoder

object MemoryWidgetHelper {

    private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 145)

    @JvmStatic
    fun createUpdatePendingIntent(context: Context, action: String): PendingIntent {
        // 发射入口日志事件
        val event = StringDecoder.decodeString(byteArrayOf(), 104)
        // The params object carries the decoded event under a decoded key and is handed to the
        // shared broadcaster before the PendingIntent is built.
        val data = ByteStringDecoderB.newParams(byteArrayOf(), 157, event)
        data.put(
            ByteStringDecoder.decode(byteArrayOf(), 31), event
        )
        EventBroadcaster.shared
            .broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 179),
                data
            )
        data.clear()

        // The intent targets SceneActionReceiver explicitly and uses request code 0. With
        // FLAG_UPDATE_CURRENT, a later call with an equal intent reuses the existing PendingIntent
        // instead of creating a new one.
        val intent = Intent(action)
        intent.setClass(context, SceneActionReceiver::class.java)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * 获取 AppWidgetManager
     *
     * @param cxt Context
     * @return AppWidgetManager
     */
    @JvmStatic
    fun getAppWidgetManager(cxt: Context): AppWidgetManager =
        cxt.getSystemService(AppWidgetManager::class.java)

    /**
     * 请求添加 Widget
     *
     * Android 8.0 才支持
     *
     * 如果已存在 Widget 实例则不会执行添加动作，并只会发出 Debug 日志
     *
     * @param cxt 传递进来的 Context
     */
    @JvmStatic
    fun requestPinWidget(cxt: Context) {
        // requestPinAppWidget only exists from API 26, so older systems return without any log.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return  // Android 8.0+

        val mAppWidgetManager = getAppWidgetManager(cxt)
        val widgetCpName = ComponentName(cxt, MemoryWidgetProvider::class.java)

        if (hasWidgetInstances(mAppWidgetManager, widgetCpName)) {
            ProbeLog.debug(ByteStringDecoder.decode(byteArrayOf(), 24), StringDecoder.decodeString(byteArrayOf(), 89))
        } else {
            try {
                val intent = Intent()
                intent.action = StringDecoder.decodeString(byteArrayOf(), 247)
                intent.setClass(cxt, SceneActionReceiver::class.java)

                // Request code 10086 differs from the 0 in createUpdatePendingIntent, so these two
                // PendingIntents never count as the same one even if their actions matched.
                val pendingIntent =
                    PendingIntent.getBroadcast(cxt, 10086, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                // The result only tells whether the launcher accepted the request. The pinning
                // itself is confirmed later, when the system sends pendingIntent to
                // SceneActionReceiver.
                val success = mAppWidgetManager.requestPinAppWidget(
                    widgetCpName, null,
                    pendingIntent
                )
                // success 表示请求是否成功
                AnalyticsTracker.ZERO.logScreen(success.toString())
                ProbeLog.debug(ByteStringDecoder.decode(byteArrayOf(), 13), ByteStringDecoder.decode(byteArrayOf(), 100) + success)
            } catch (ex: Exception) {
                // Any failure while building or sending the request is printed and swallowed, so
                // callers never see an exception here.
                ex.printStackTrace()
            }
        }
    }

    /**
     * @param context Context
     * @return 是否已经放置有 Widget
     */
    @JvmStatic
    fun hasPinnedWidget(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) hasWidgetInstances(
            getAppWidgetManager(context), ComponentName(context, MemoryWidgetProvider::class.java)
        )
        else false

    @JvmStatic
    fun hasWidgetInstances(wgMag: AppWidgetManager, providerCp: ComponentName): Boolean {
        return kotlin.runCatching {
            // A null id array is treated like an empty one, and any thrown exception also ends as
            // false.
            wgMag.getAppWidgetIds(providerCp)?.isNotEmpty() ?: false
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(false)
    }

    /**
     * 构建一个 RemoteViews 并且完成了数据填充
     *
     * @param context Context
     * @param progress 当前进度
     * @return RemoteViews 实例，如果发生错误则会返回 null
     */
    @JvmStatic
    fun buildRemoteViews(context: Context, progress: Long): RemoteViews? =
        runCatching {
            // 初始化 RemoteViews，需要用到 context 的包名
            val rv = RemoteViews(context.packageName, R.layout.scenes_widget_speed)

            // Progress is not clamped, so a value of 150 shows as "150" followed by the decoded
            // suffix.
            rv.setTextViewText(R.id.percent, progress.toString() + ByteStringDecoder.decode(byteArrayOf(), 253))  // 此处的 R.id ... 是 Widget 中的 View 的 ID
            rv.setImageViewResource(
                R.id.percent_icon,
                when (progress) {
                    // Each step of ten picks the next ring, for example 45 falls in 40..49 and
                    // gives scenes_cir_6. Values below 0 or above 100 fall through to
                    // scenes_cir_1, the same ring as 0.
                    0L -> R.drawable.scenes_cir_1
                    in 1L..9L -> R.drawable.scenes_cir_2
                    in 10L..19L -> R.drawable.scenes_cir_3
                    in 20L..29L -> R.drawable.scenes_cir_4
                    in 30L..39L -> R.drawable.scenes_cir_5
                    in 40L..49L -> R.drawable.scenes_cir_6
                    in 50L..59L -> R.drawable.scenes_cir_7
                    in 60L..69L -> R.drawable.scenes_cir_8
                    in 70L..79L -> R.drawable.scenes_cir_9
                    in 80L..89L -> R.drawable.scenes_cir_10
                    in 90L..99L -> R.drawable.scenes_cir_11
                    100L -> R.drawable.scenes_cir_12
                    else -> R.drawable.scenes_cir_1
                }
            )

            // Tapping anywhere on the widget root sends the sync action to SceneActionReceiver
            // through the request-code-0 PendingIntent.
            rv.setOnClickPendingIntent(
                R.id.rootView,
                createUpdatePendingIntent(context, SceneActionReceiver.syncAction)
            )

            rv
        }.getOrElse { ex ->
            ex.printStackTrace()
            // Any failure in building the views, including creating the PendingIntent, yields
            // null, so callers must handle a missing RemoteViews.
            null
        }
}
