package app.sidebar.items

import androidx.fragment.app.Fragment
import app.cache.debug.EventBroadcaster
import app.news.provider.FragmentObservable
import app.ui.model.TabItem
import app.mirorio.store.ResultStore
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder
import app.scene.codec.SceneStringDecoder

class Type300TabItem : TabItem() {
    override fun getKey(): String = SceneStringDecoder.decodeString(byteArrayOf(), 205)
    override fun createFragment(): Observable<out Fragment?> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 34))

    override fun persist() {
        EventBroadcaster.post(SceneStringDecoder.decodeString(byteArrayOf(), 110))
    }

    override fun isScrollable(): Boolean {
        val size = ResultStore.instance.getCountForType(getType())
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(size)
    }

    override fun getFragment(): Fragment? = null


    override fun getType(): Int = 300

    override fun getResId(): Int = R.drawable.uws
}
