/*
 * Defines a TabItem of type 201 that holds no fragment, builds one through a FragmentObservable,
 * broadcasts a decoded event on persist, and ties isCacheable to the session's splash config.
 */
package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.auth.session.SessionManager
import app.ui.model.TabItem
import app.news.provider.FragmentObservable
import app.util.text.codec.bytes.ByteStringDecoder
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import text.crypt.StringDecoder

class ChatTabItem : TabItem() {
    override fun getKey(): String = StringDecoder.decodeString(byteArrayOf(), 244)

    override fun getType(): Int = 201

    override fun getResId(): Int = R.drawable.lv8

    override fun getFragment(): Fragment? = null

    override fun persist() = EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 136))

    /**
     * True only when a session exists, it has a splash config, and that config is enabled; a null
     * at either step gives false.
     */
    override fun isCacheable(): Boolean {
        SessionManager.getSession()?.getSplashCfg()?.let {
            return it.isEnabled()
        }
        return false
    }

    override fun createFragment(): Observable<Fragment> = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 42))
}
