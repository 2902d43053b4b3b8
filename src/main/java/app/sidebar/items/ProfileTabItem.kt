/*
 * Defines a TabItem of type 601 with a decoded key and drawable; it holds no fragment, creates one
 * through a FragmentObservable, and broadcasts a decoded event when persisted.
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

class ProfileTabItem : TabItem() {
    override fun getKey(): String = StringDecoder.decodeString(byteArrayOf(), 8)

    override fun getType(): Int = 601

    override fun getResId(): Int = R.drawable.re0

    /**
     * Null; createFragment below supplies the fragment.
     */
    override fun getFragment(): Fragment? = null

    override fun persist() = EventBroadcaster.broadcast(StringDecoder.decodeString(byteArrayOf(), 189))

    override fun createFragment(): Observable<Fragment> = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 14))
}
