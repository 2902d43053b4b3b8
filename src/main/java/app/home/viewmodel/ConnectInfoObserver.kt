package app.home.viewmodel

import app.ui.util.NotificationChannelHelper
import app.cache.debug.EventBroadcaster
import app.text.codec.core.impl.SceneStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import androidx.lifecycle.Observer

/**
 * Posts a fixed event to [EventBroadcaster] whenever the connection info changes.
 */
object ConnectInfoObserver : Observer<ConnectInfo> {
    override fun onChanged(t: ConnectInfo) {
        NotificationChannelHelper
        EventBroadcaster
            .post(SceneStringDecoder.decodeString(byteArrayOf(), 55))
    }
}
