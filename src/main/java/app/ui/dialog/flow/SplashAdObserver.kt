/*
 * Observer of the ad loader's ready state that marks the fragment's timeout flag, then either
 * shows the banner in the layout's ad container or, on failure, reports -3 and removes the
 * fragment.
 */
package app.ui.dialog.flow

import androidx.lifecycle.Observer
import app.support.text.codec.core.StringDecoder
import app.model3.TaggedValue
import app.ui.ad.loader.core.AdLoaderAccess
import app.ui.dialog.scene.SceneState

/**
 * 开屏广告观察者 - 监听广告准备状态
 */
class SplashAdObserver<T>(
    private val fragment: SplashAdFragment
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val tagged = result as TaggedValue<*>
        // Sets the flag only if it is still false; does nothing while adState is null.
        fragment.adState?.flag?.compareAndSet(false, true)
        if (tagged.isSuccess()) {
            val placementId = StringDecoder.decode(byteArrayOf(), 200)
            AdLoaderAccess.instance().showBanner(
                placementId,
                (fragment.binding as SceneState).adContainer,
                fragment.viewLifecycleOwner,
                SplashAdShowCallback<Any?>(fragment)
            )
        } else {
            fragment.getObserver().ooOO000o(-3)
            fragment.navigateToMain()
        }
    }
}
