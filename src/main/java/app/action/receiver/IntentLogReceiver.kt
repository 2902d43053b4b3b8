/*
 * Listens for broadcasts and writes a debug log entry when the intent's action equals one of two
 * decoded action strings. The entry is a decoded prefix followed by the intent's data string. A
 * null intent, a null action or any other action is ignored.
 */
package app.action.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.kv.strings.StringDecoder
import app.core.kit.ui.log.LogHelper
import common.util.text.codec.bytes.decoder.ByteStringDecoder

open class IntentLogReceiver : BroadcastReceiver() {
    public override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecoder.decodeString(byteArrayOf(), 218)) {
                val substring = intent.dataString
                LogHelper.logDebug(StringDecoder.decodeString(byteArrayOf(), 69), ByteStringDecoder.decode(byteArrayOf(), 222) + substring)
            }
        }
        // This check runs independently of the first, so an action equal to both strings would be
        // logged twice.
        if (intent != null) {
            val action = intent.action
            if (action != null && action == ByteStringDecoder.decode(byteArrayOf(), 230)) {
                val substring = intent.dataString
                LogHelper.logDebug(StringDecoder.decodeString(byteArrayOf(), 129), StringDecoder.decodeString(byteArrayOf(), 32) + substring)
            }
        }
    }
}
