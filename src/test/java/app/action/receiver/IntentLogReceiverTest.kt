/*
 * Checks IntentLogReceiver through Robolectric's captured log. A broadcast sent to the receiver by
 * explicit class must produce a log line ending in the intent's data. A direct onReceive call for
 * an intent with data but no action must log nothing about that data.
 */
package app.action.receiver

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntentLogReceiverTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun a40_receiverLogsTheDataOfItsBroadcast() {
        // The two actions it logs are hidden (""): the broadcast is sent under that name.
        context.sendBroadcast(Intent("").setClass(context, IntentLogReceiver::class.java)
            .setData(Uri.parse("package:com.example.added")))
        // The broadcast is delivered on the main looper, so the looper is idled before ShadowLog
        // is read.
        ShadowLooper.idleMainLooper()

        assertTrue(ShadowLog.getLogs().any { it.msg.endsWith("package:com.example.added") })
    }

    @Test
    fun broadcastWithoutActionIsIgnored() {
        // Calling onReceive directly needs no idling; the Intent carries data but has no action
        // set.
        IntentLogReceiver().onReceive(context, Intent().setData(Uri.parse("package:com.example.none")))

        assertTrue(ShadowLog.getLogs().none { it.msg.endsWith("package:com.example.none") })
    }
}
