/*
 * Sends an event or a screen report for a class name through the shared EventBroadcaster.
 * Parameters are built by StringHelper, and the class name is added again under a decoded key
 * before sending.
 */
package app.storage2

import android.content.Context
import app.base.di.dagger.component.holder.AppComponentHolder
import app.cache.debug.EventBroadcaster
import app.util.codec.strings.text.StringDecoder
import app.util.helper.strings.text.StringHelper
import shared.codec.ByteStringDecoder

object StorageHelper {
    /**
     * Read from AppComponentHolder on each access, so the holder must be initialised before this
     * property is used.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext

    fun trackEvent(clsName: String) {
        val event = StringHelper.createEventParams(byteArrayOf(), 233, clsName)
        event.put(ByteStringDecoder.decode(byteArrayOf(), 14), clsName)
        val tracker = EventBroadcaster.shared
        // Sending comes after the put, so the added class-name field is part of the sent event.
        StringHelper.sendEvent(byteArrayOf(), 251, tracker, event)
    }

    fun trackScreen(clsName: String) {
        val event = StringHelper.createScreenParams(byteArrayOf(), 59, clsName)
        event.put(StringDecoder.decode(byteArrayOf(), 76), clsName)
        val tracker = EventBroadcaster.shared
        StringHelper.sendScreen(byteArrayOf(), 122, tracker, event)
    }
}
