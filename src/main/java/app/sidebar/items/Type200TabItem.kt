package app.sidebar.items

import androidx.fragment.app.Fragment
import app.auth.session.SessionManager
import app.cache.debug.EventBroadcaster
import app.news.provider.FragmentObservable
import app.ui.model.TabItem
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder
import app.scene.codec.SceneStringDecoder

class Type200TabItem : TabItem() {
    override fun getKey(): String = SceneStringDecoder.decodeString(byteArrayOf(), 127)
    override fun createFragment(): Observable<out Fragment?> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 188))

    override fun persist() {
        EventBroadcaster.post(StringDecoder.decodeString(byteArrayOf(), 73))
    }

    override fun isCacheable(): Boolean {
        val session = SessionManager.getSession()
        return session?.let {
            val splashCfg = session.getSplashCfg()
            splashCfg != null && splashCfg.isCsy()
        } ?: false
    }
    override fun getFragment(): Fragment? = null

    override fun getType(): Int = 200

    override fun getResId(): Int = R.drawable.lhs
}
