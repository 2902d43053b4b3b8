package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.news.provider.FragmentObservable
import app.ui.model.TabItem
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder

class Type502TabItem : TabItem() {
    override fun getKey(): String = StringDecoder.decodeString(byteArrayOf(), 211)
    override fun createFragment(): Observable<out Fragment?> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 176))

    override fun persist() {
        EventBroadcaster.post(StringDecoder.decodeString(byteArrayOf(), 201))
    }

    override fun getFragment(): Fragment? = null


    override fun getType(): Int = 502

    override fun getResId(): Int = R.drawable.zyu
}
