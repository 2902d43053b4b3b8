/*
 * Hosts a routed fragment as the whole content of the activity at this route. initView colours the
 * status bar. Only on a fresh start, it then resolves a fragment through ARouter from a decoded
 * path and adds it to android.R.id.content.
 */
package mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.ui.page.activity.common.DismissListener
import core.crypto.strings.codec.scene.SceneStringDecoder
import com.xuandroidaar.xrnctspark.R
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mirorio/pages/main")
class MirorioActivity : DismissListener() {
    public override fun initView() {
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.colorStatusBar
        )

        // A recreated screen gets its fragment back from the saved state
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        // The `as Fragment` cast throws if the route gives back null or something that is not a
        // Fragment.
        val fragment = ARouter.getInstance()
            .build(SceneStringDecoder.decode(byteArrayOf(), 64))
            .navigation() as Fragment

        // Shows the routed fragment full-screen, without a tag
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(android.R.id.content, fragment, null)
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not
        // when this line returns.
        transaction.commit()
    }
}
