/*
 * Builds the RemoteViews for a traffic widget from a byte count. The view holds a size label, a
 * progress bar and two click targets that send broadcasts to SceneActionReceiver. The bar is
 * scaled against the largest count kept in KvStore. Any failure yields null.
 */
package app.director.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.cache.store2.KvStore
import app.net.probe.TrafficUtils
import app.receiver.SceneActionReceiver
import com.xuandroidaar.xrnctspark.R
import app.strings.scene.codec.SceneStringDecoder

object WidgetViewBuilder {
    private val LOG_TAG = SceneStringDecoder.decode(byteArrayOf(), 0xb5)

    fun buildViews(context: Context, bytes: Long): RemoteViews? {
        try {
            // 获取 RemoteViews
            val remoteViews = RemoteViews(context.packageName, R.layout.ud2)
            val ocrStr2 = TrafficUtils.sizeLabel(bytes)
            //设置流量展示
            remoteViews.setTextViewText(
                R.id.mgo, "${ocrStr2} ${TrafficUtils.formatSize(bytes)}"
            )
            //进度条进度
            val progressMax =
                KvStore.getInstance().mmkv.decodeLong(SceneStringDecoder.decode(byteArrayOf(), 75), 0L)
            // currentMax is never below bytes, so the percentage stays within 0–100. For example,
            // a stored 400 with bytes 100 gives 25, while bytes 500 gives 100.
            val currentMax = maxOf(progressMax, bytes)

            // This holds only when bytes reaches or exceeds the stored value, so a new peak is
            // written and smaller counts leave the store untouched.
            if(bytes >= currentMax){
                KvStore.getInstance().mmkv.encode(
                    SceneStringDecoder.decode(
                        byteArrayOf(),
                        0xf6
                    ), currentMax
                )
            }
            // When bytes and the stored value are both 0, the division gives NaN, which toInt
            // turns into 0.
            remoteViews.setProgressBar(
                R.id.tyd,
                100,
                ((bytes * 1.0f / currentMax) * 100).toInt(),
                false
            )
            remoteViews.setOnClickPendingIntent(
                R.id.aon,
                createActionIntent(
                    context, SceneActionReceiver.resumeAction
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.rdh,
                createActionIntent(
                    context, SceneActionReceiver.bringToFrontAction
                )
            )
            return remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 创建点击事件
     */
    fun createActionIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply {
            setClass(context, SceneActionReceiver::class.java)
        }
        // Every action uses request code 0. The intents differ by action, so each action gets its
        // own PendingIntent, and FLAG_UPDATE_CURRENT updates a matching one that already exists.
        return PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
