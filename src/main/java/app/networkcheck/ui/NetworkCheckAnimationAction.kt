/*
 * Turns a Boolean result into playing the Lottie animation once through the fragment's
 * ScenesViewModel, with the stored callback; the aliases give the fragment, controller and
 * observer other names.
 */
package app.networkcheck.ui

import app.scenes.adloading.ScenesViewModel
import app.model3.ResultCallback

/**
 * 执行动画
 */
class NetworkCheckAnimationAction(
    private val fragment: NetworkCheckAnimationFragment,
    private val callback: ResultCallback<Boolean>
) : (Boolean) -> Unit {

    /**
     * The result argument is not used, so every call plays the animation.
     */
    override fun invoke(result: Boolean) {
        with(fragment.mModel as ScenesViewModel) {
            playAnimationOnce(fragment.binding.lottieView, callback)
        }
    }
}

typealias NetworkCheckAnimationFragment = NetworkCheckFragment

typealias BaseController = NetworkCheckAnimationAction

typealias AdLoadEndObserver = AdLoadingObserver<Boolean>
