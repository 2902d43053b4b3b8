package com.vellafen.sceneslib.manager.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.base.di.AppComponentHolder
import app.model2.MediaItem
import app.model3.ResultCallback
import app.scene.envelope.EnvelopeTestActivity
import app.storage.KvStore
import oo00oOOo.O00ooooO.oOO0o0O
import scenes.guide.SceneGuide

// The registry of scene cards: finds a card by its id and opens its scene page.
class ScenesManager {

    private val scenes = LinkedHashMap<Int, SceneGuide>()

    var reviewMode = false
    var alternateMode = false
    var isDarkMode = false
    var screenHeatEntitled = false
    var recommendEnabled = true
    var resizeHeader = false
    var speedEnabled = true
    var cleanEnabled = true

    // Shows the scene's ad (placement key) and reports whether one was shown; none is plugged in by default.
    // Ad placement keys per scene id, from the online config.
    val adKeys = HashMap<Int, String>()

    var adShower: ((FragmentManager, String, ResultCallback<Boolean>) -> Unit)? = null

    fun register(scene: SceneGuide) {
        scenes[scene.state.id] = scene
    }

    fun register(id: Int, scene: SceneGuide) {
        scenes[id] = scene
    }

    fun getScene(id: Int): SceneGuide? = scenes[id]

    fun getScenes(id: Int): SceneGuide? = scenes[id]

    fun getScenesMap(): Map<Int, SceneGuide> = scenes

    fun isReviewMode() = reviewMode

    fun isAlternateMode() = alternateMode

    fun isScreenHeatEntitled() = screenHeatEntitled

    fun isRecommendEnabled() = recommendEnabled

    fun shouldResizeHeader() = resizeHeader

    fun isSpeedEnabled() = speedEnabled

    fun isCleanEnabled() = cleanEnabled

    fun isShowSize() = !reviewMode

    // Whether the app holds a persisted folder grant (Android/data access for the short-video clean).
    fun isAuthorized(): Boolean =
        AppComponentHolder.baseAppComponent.context().contentResolver.persistedUriPermissions.isNotEmpty()

    // Whether the short-video clean ran within the last day.
    fun isCleaned(): Boolean = System.currentTimeMillis() - lastShown(18) < DAY_MS

    fun lastShown(id: Int): Long = KvStore.getInstance().mmkv.decodeLong(SHOWN_KEY + id, 0L)

    fun recordShown(id: Int) {
        KvStore.getInstance().mmkv.encode(SHOWN_KEY + id, System.currentTimeMillis())
    }

    fun startScene(context: Context, id: Int): Boolean = scenes[id]?.startGuide(context) ?: false

    fun openScene(context: Context, id: Int): Boolean = startScene(context, id)

    fun dispatchAction(context: Context, id: Int): Boolean = startScene(context, id)

    fun show(activity: Activity, id: Int): Boolean = startScene(activity, id)

    // Opens the scene page that runs the card's work page, its ad and its landing page.
    fun launchScenePage(context: Context, scene: SceneGuide) {
        val args = MediaItem(scene.state.id, scene.selectedIds, scene.state.title, scene.state.subtitle, null)
        val intent = Intent(context, EnvelopeTestActivity::class.java)
            .putExtra(oOO0o0O.o0OOooO0(byteArrayOf(), 158), args)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private const val SHOWN_KEY = "scene_shown_"
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        private val manager: ScenesManager by lazy { ScenesManagerFactory() }

        fun getInstance(): ScenesManager = manager

        fun instance(): ScenesManager = manager

        @get:JvmName("instanceValue")
        val instance: ScenesManager
            get() = manager

        val sceneManager: ScenesManager
            get() = manager

        val linksCancel: Companion
            get() = this
    }
}
