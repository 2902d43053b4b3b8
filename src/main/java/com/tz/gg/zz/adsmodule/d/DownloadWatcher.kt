/*
 * Listens for broadcasts and branches on three intent action strings. The first logs a download id
 * as an error. The second logs the id and refreshes the matching ActivityModel entry. The third is
 * accepted but does nothing. Other actions are ignored, as is a null context, intent or action.
 * Logging goes through an AdLogger logger that is fetched again on each access.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ads.AdLogger
import app.module.feature.ads.download.store.ActivityModel
import app.text.codec.decode.impl.SceneStringDecoder
import support.text.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadWatcher(context: Context) : BroadcastReceiver() {
    val appContext: Context

    val running: AtomicBoolean

    val downloadManager: AdLogger.DispatchLogger
        get() = AdLogger.getLogger(ByteStringDecoder.decodeString(byteArrayOf(), 10))

    init {
        this.appContext = context.applicationContext
        running = AtomicBoolean(false)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null || intent.action == null) {
            return
        }
        when (intent.action!!) {
            SceneStringDecoder.decode(byteArrayOf(), 205) -> {
                val downloadID = intent.getLongExtra(SceneStringDecoder.decode(byteArrayOf(), 207), -1)
                // Ids of zero or below, including the -1 default for a missing extra, are not
                // logged.
                if (downloadID > 0) {
                    downloadManager.logError(ByteStringDecoder.decodeString(byteArrayOf(), 182) + downloadID)
                }
            }
            SceneStringDecoder.decode(byteArrayOf(), 17) -> {
                val downloadID2 = intent.getLongExtra(SceneStringDecoder.decode(byteArrayOf(), 9), -1)
                if (downloadID2 > 0) {
                    downloadManager.log(ByteStringDecoder.decodeString(byteArrayOf(), 11) + downloadID2)

                    val activityModel = ActivityModel.instance
                    // Looks up the stored entry for this download id and passes it back to update.
                    activityModel.update(activityModel.query(downloadID2))
                }
            }
            SceneStringDecoder.decode(byteArrayOf(), 238) -> {
                // recognised action, nothing is done for it
            }
        }
    }
}
