package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.news.provider.FragmentObservable
import app.ui.model.TabItem
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder
import app.scene.codec.SceneStringDecoder

class Type1500TabItem : TabItem() {
    override fun getKey(): String = StringDecoder.decodeString(byteArrayOf(), 217)
    override fun createFragment(): Observable<out Fragment?> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 184))

    override fun persist() {
        EventBroadcaster.post(SceneStringDecoder.decodeString(byteArrayOf(), 234))
    }

    override fun getFragment(): Fragment? = null

    override fun getType(): Int = 1500

    override fun getResId(): Int = R.drawable.zyu
}
