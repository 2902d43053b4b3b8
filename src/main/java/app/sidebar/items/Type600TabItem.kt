package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.news.provider.FragmentObservable
import app.ui.model.TabItem
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder
import app.scene.codec.SceneStringDecoder

class Type600TabItem : TabItem() {
    override fun getKey(): String = SceneStringDecoder.decodeString(byteArrayOf(), 234)
    override fun createFragment(): Observable<out Fragment?> = FragmentObservable(SceneStringDecoder.decodeString(byteArrayOf(), 197))

    override fun persist() {
        EventBroadcaster.post(StringDecoder.decodeString(byteArrayOf(), 161))
    }

    override fun getFragment(): Fragment? = null


    override fun getType(): Int = 600

    override fun getResId(): Int = R.drawable.re0
}
