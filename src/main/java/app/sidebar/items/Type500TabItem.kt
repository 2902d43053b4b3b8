package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.news.provider.FragmentObservable
import app.ui.model.TabItem
import com.xuandroidaar.xrnctspark.R
import async.request.core.model.Request2
import strings.codec.StringDecoder
import app.scene.codec.SceneStringDecoder

class Type500TabItem : TabItem() {
    override fun getKey(): String = SceneStringDecoder.decodeString(byteArrayOf(), 27)
    override fun createFragment(): Request2<Fragment?> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 101))

    override fun persist() {
        EventBroadcaster.post(SceneStringDecoder.decodeString(byteArrayOf(), 14))
    }

    override fun getFragment(): Fragment? = null


    override fun getType(): Int = 500

    override fun getResId(): Int = R.drawable.zyu
}
