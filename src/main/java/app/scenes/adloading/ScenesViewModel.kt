package app.scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.display.AdLoader
import app.model2.ItemGroup
import app.model2.MediaItem
import app.model2.SceneInfo
import app.model3.ResultCallback
import app.scenes.common.callback.TaskCallback3
import app.ui.base.binding.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.launch
import scenes.guide.SceneGuide
import scenes.landing.news.NewsLandingFragment

// The state a scene page shares with its work page, landing and guide: the card, its steps, its animations and ad.
class ScenesViewModel : BaseViewModel() {

    var sceneArgs: MediaItem? = null
        private set

    private var scene: SceneGuide? = null

    @get:JvmName("sceneItemValue")
    val sceneItem: SceneGuide
        get() = checkNotNull(scene) { "no scene set" }

    val adLoadEndState = MutableLiveData<Boolean>()
    val stateLiveData: MutableLiveData<Boolean> get() = adLoadEndState
    val sceneStatus: MutableLiveData<Boolean> get() = adLoadEndState
    val finishLiveData: MutableLiveData<Boolean> get() = adLoadEndState
    val taskState = MutableLiveData<ItemGroup?>()
    val allStepsDone = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val transitionPending = MutableLiveData<Boolean>()
    val guideHelper = SceneGuideHelper()

    fun setScene(item: MediaItem?) {
        sceneArgs = item
        scene = item?.let { ScenesManager.getInstance().getScene(it.type) }
        item?.values?.let { scene?.selectedIds = it }
    }

    fun setArgs(item: MediaItem?) = setScene(item)

    fun getSceneItem(): SceneGuide = sceneItem

    fun getSceneItemList(): List<SceneGuide>? =
        sceneItem.selectedIds.mapNotNull { ScenesManager.getInstance().getScene(it) }.ifEmpty { null }

    @get:JvmName("sceneDataValue")
    val sceneData: SceneInfo
        get() = sceneItem.state

    @get:JvmName("sceneInfoValue")
    val sceneInfo: SceneInfo
        get() = sceneItem.state

    fun getSceneData(): SceneInfo = sceneData

    fun getSceneInfo(): SceneInfo = sceneData

    fun currentScene(): SceneInfo = sceneData

    fun getDeviceData(): SceneGuide = sceneItem

    fun getSceneConfig(): SceneGuide = sceneItem

    // Runs the steps in order, publishing the list as it goes; the callback gets (count, index, result).
    fun runTask(group: ItemGroup?, callback: (Int, Int, Boolean) -> Unit) {
        taskState.value = group
        val items = group?.items.orEmpty()
        if (items.isEmpty()) {
            callback(0, 0, true)
            return
        }
        viewModelScope.launch {
            items.forEachIndexed { index, item ->
                item.state = 2
                taskState.value = group
                val result = item.action()
                item.state = 3
                taskState.value = group
                callback(items.size, index, result)
            }
        }
    }

    fun runTask(group: ItemGroup?, callback: TaskCallback3) =
        runTask(group) { total, index, result -> callback.onStep(total, index, result) }

    fun startProgress(group: ItemGroup?, callback: (Int, Int, Boolean) -> Unit) = runTask(group, callback)

    fun setAnimationAndPlay(view: LottieAnimationView, callback: ResultCallback<*>) = playOnce(view, callback)

    fun playStartAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playOnce(view, callback)

    fun playSceneAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playOnce(view, callback)

    fun playEndAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playOnce(view, callback)

    fun playLoopAnimation(view: LottieAnimationView, callback: ResultCallback<*>) {
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
    }

    fun playProcessAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playLoopAnimation(view, callback)

    fun playRunningAnim(view: LottieAnimationView, callback: ResultCallback<*>) = playLoopAnimation(view, callback)

    fun playRunningAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playLoopAnimation(view, callback)

    // Lets a looping animation end after its current round, then reports.
    fun playAnimationOnce(view: LottieAnimationView, callback: ResultCallback<*>) {
        view.repeatCount = 0
        if (!view.isAnimating || view.composition == null) {
            view.cancelAnimation()
            report(callback, true)
            return
        }
        whenEnded(view, callback)
    }

    fun finishProcessAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playAnimationOnce(view, callback)

    fun playFinishAnim(view: LottieAnimationView, callback: ResultCallback<*>) = playAnimationOnce(view, callback)

    fun playFinishAnimation(view: LottieAnimationView, callback: ResultCallback<*>) = playAnimationOnce(view, callback)

    fun cancelLoopAnimation(view: LottieAnimationView, callback: ResultCallback<*>) {
        view.cancelAnimation()
        report(callback, true)
    }

    fun stopAnim(view: LottieAnimationView, callback: ResultCallback<*>) = cancelLoopAnimation(view, callback)

    private fun playOnce(view: LottieAnimationView, callback: ResultCallback<*>) {
        view.repeatCount = 0
        if (view.composition == null) {
            report(callback, true)
            return
        }
        whenEnded(view, callback)
        view.playAnimation()
    }

    private fun whenEnded(view: LottieAnimationView, callback: ResultCallback<*>) {
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                report(callback, true)
            }
        })
    }

    // No ad loader is plugged in to preload: the load ends at once, which the pages learn through adLoadEndState.
    fun loadAd() {
        loading.value = true
        adLoadEndState.value = false
        loading.value = false
        adLoadEndState.value = true
    }

    fun startLoading() = loadAd()

    fun showAd(fragmentManager: FragmentManager, callback: ResultCallback<*>) {
        val shower = ScenesManager.getInstance().adShower
        if (shower == null) {
            // The scene's interstitial through the ad SDK; its close or failure ends the wait.
            val key = sceneItem.adConfig().adCacheKey
            @Suppress("UNCHECKED_CAST")
            val status = AdStatusConsumer<Any?>(this, key, callback as ResultCallback<Any?>)
            AdLoader.loadInterstitial(key, fragmentManager) { status.accept(it) }
            return
        }
        shower(fragmentManager, sceneItem.adConfig().adCacheKey, ResultCallback<Boolean> { report(callback, it) })
    }

    // After the work page: the ad, then the landing page in the scene page's container; the landing page
    // closes the scene page itself, so the callback is not run.
    fun showConfirmDialog(fragmentManager: FragmentManager, callback: ResultCallback<*>) {
        showAd(fragmentManager, ResultCallback<Boolean> {
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction()
                    .replace(R.id.container, NewsLandingFragment())
                    .commit()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun report(callback: ResultCallback<*>, value: Boolean) {
        (callback as ResultCallback<Any?>).accept(value)
    }

    companion object {
        fun requireSceneItem(viewModel: ScenesViewModel): SceneGuide = viewModel.sceneItem
    }
}
