/*
 * Splash ad fragment that inflates the splash layout and, once its activity is created, races a
 * 5000 ms timeout against the ad loader's ready signal. The two share an AdStateFlag kept in
 * adState, which SplashAdObserver sets when the ready state arrives. A timeout or a failed load
 * reports -3 through the lazily created button observer; a failed load also removes the fragment
 * through navigateToMain.
 */
package app.ui.dialog.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.common.analytics.event.AppEvents
import app.lib.scaffold.core.log.AdLogger
import app.lib.scaffold.core.ui.timer.AdTimeoutTask
import app.lib.scaffold.core.ui.timer.AdTimerScope
import app.sdk.tools.logging.level.flags.AdDebug
import app.support.text.codec.core.StringDecoder
import ad.loader.request.AdLoader
import com.xuandroidaar.xrnctspark.R
import app.ui.dialog.scene.SceneState
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.launch
import app.lib.scaffold.core.ui.fragment.BaseFragment
import kotlinx.coroutines.Dispatchers

/**
 * 开屏广告 Fragment - 广告展示与超时处理
 */
class SplashAdFragment : BaseFragment() {
    /**
     * Null until onActivityCreated; SplashAdObserver compare-and-sets its flag from false to true.
     */
    var adState: AdTimerScope.AdStateFlag? = null

    private val observerLazy: Lazy<BtnInterfaceObserver> = lazy { BtnInterfaceObserver(this@SplashAdFragment) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppEvents.log(StringDecoder.decode(byteArrayOf(), 22))
        val scope = AdTimerScope(this.scope)
        // Runs only when the timeout task invokes it; logs if AdDebug.isEnabled(1) holds, then
        // reports -3.
        val onTimeout = Runnable {
            if (AdDebug.isEnabled(1)) {
                AdLogger.log(StringDecoder.decode(byteArrayOf(), 157))
            }
            getObserver().ooOO000o(-3)
        }
        val flag = AdTimerScope.AdStateFlag()
        // 启动 5000 毫秒的超时任务
        scope.job.launch(
            Dispatchers.Main,
            block = AdTimeoutTask(scope, 5000L, flag, onTimeout, null)
        )
        // Set before the ready observer is registered below, so SplashAdObserver can reach this
        // flag.
        adState = flag
        // Bound to the view lifecycle, so the observer is removed when the fragment's view is
        // destroyed.
        AdLoader.instance().ready.observe(
            viewLifecycleOwner,
            SplashAdObserver<Any?>(this)
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflate = ViewDataBinding.inflateInternal<SceneState>(inflater, R.layout.open__layout_splash_ad, container, false, null)
        return inflate
    }

    internal fun getObserver(): BtnInterfaceObserver {
        return observerLazy.value
    }

    internal fun navigateToMain() {
        var manager: FragmentManager? = null
        try {
            // parentFragmentManager throws when the fragment is not attached; in that case the
            // removal is skipped.
            manager = parentFragmentManager
        } catch (e: Exception) {
            // ignore
        }
        if (manager != null) {
            val router = manager.beginTransaction()
            router.remove(this)
            router.commit()
        }
    }

    companion object
}
