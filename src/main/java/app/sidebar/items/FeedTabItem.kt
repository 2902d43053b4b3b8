/*
 * Defines a TabItem of type 102 with a decoded key and drawable. Its fragment is produced through
 * a FragmentObservable rather than held, and persist broadcasts a decoded event name through
 * EventBroadcaster.
 */
package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.ui.model.TabItem
import app.news.provider.FragmentObservable
import app.util.text.codec.bytes.ByteStringDecoder
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import text.crypt.StringDecoder

class FeedTabItem : TabItem() {
    override fun getKey(): String = ByteStringDecoder.decode(byteArrayOf(), 90)

    override fun getType(): Int = 102

    override fun getResId(): Int = R.drawable.uwn

    /**
     * Returns null; createFragment below supplies the fragment instead.
     */
    override fun getFragment(): Fragment? = null

    override fun persist() = EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 135))

    override fun createFragment(): Observable<Fragment> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 248))
}
