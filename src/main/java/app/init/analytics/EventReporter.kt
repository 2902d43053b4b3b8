/*
 * Implements LogSink by sending each named event to TJManager's event API, with the map from
 * RequestHeaders.getHeaders(false) as the event parameters.
 */
package app.init.analytics

import android.content.Context
import app.base.di.baseAppComponent
import app.http.headers.RequestHeaders
import app.navigation.router.LogSink
import com.vimedia.tj.TJManager
import strings.codec.StringDecoder

class EventReporter : LogSink {

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 72)
        }
    }

    override fun reportEventWithParams(eventName: String, params: Map<String, String>) {
        val headers = RequestHeaders.getHeaders(false)
        // putAll lets caller params replace header entries that have the same key.
        params.takeIf { it.isNotEmpty() }?.let { headers.putAll(it) }
        TJManager.getInstance().event(context, eventName, headers)
    }

    override fun reportEvent(eventName: String) {
        val headers = RequestHeaders.getHeaders(false)
        TJManager.getInstance().event(context, eventName, headers)
    }

    /**
     * Resolved on the first report call, so baseAppComponent must be ready by then.
     */
    private val context: Context by lazy { baseAppComponent.appContext() }
}
