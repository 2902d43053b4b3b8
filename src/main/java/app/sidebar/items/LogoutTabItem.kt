/*
 * Defines a TabItem of type 1300 that supplies its fragment through a FragmentObservable and
 * broadcasts a decoded event on persist.
 */
package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.cache.debug.AppProxy
import app.ui.model.TabItem
import app.news.provider.FragmentObservable
import app.util.text.codec.bytes.ByteStringDecoder
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import text.crypt.StringDecoder

class LogoutTabItem : TabItem() {
    override fun getKey(): String = StringDecoder.decodeString(byteArrayOf(), 132)

    override fun getType(): Int = 1300

    override fun getResId(): Int = R.drawable.krl

    override fun getFragment(): Fragment? = null

    override fun persist() = EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 38))

    /**
     * Cacheable exactly while AppProxy.isStarted() is false, so the answer flips whenever that
     * state changes.
     */
    override fun isCacheable(): Boolean = !AppProxy.isStarted()

    override fun createFragment(): Observable<Fragment> = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 6))
}
