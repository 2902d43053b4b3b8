/*
 * Base class for a scene card, which subclasses shape by overriding hooks: texts, dialog settings,
 * icon, step list, permission need and content refresh. Texts and dialog settings are computed
 * once on first read, while the icon and step list are rebuilt on every read. The card also picks
 * which other scenes its landing page recommends from ScenesManager's map, keeping the pick until
 * selectedIds is set, and opens its page through ScenesManager after an optional storage
 * permission check. Several members reach one value under two names for different callers.
 */
package scenes.guide

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder
import app.core.util.FragmentDisplayer
import app.landing.LandingHeaderCleanFragment
import app.landing.LandingHeaderFragment
import app.landing.LandingHeaderSpeedFragment
import app.model2.ItemGroup
import app.model2.ProfileInfo
import app.model2.SceneInfo
import app.model3.ResultCallback
import app.scenes.anim.ui.SceneAnimFragment
import app.scenes.onekeyclean.LandingNewsFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

// A scene card: its texts (state), its steps (createExtraView), its work page, landing and guide.
abstract class SceneGuide {

    /**
     * getPendingSceneIds leaves out any scene whose dismissed is true.
     */
    var dismissed = false

    /**
     * Another name for dismissed: setting either sets both.
     */
    var needsRefresh: Boolean
        get() = dismissed
        set(value) {
            dismissed = value
        }

    var runningListener: ((Boolean) -> Unit)? = null

    /**
     * null means nothing has been picked yet; the selectedIds getter fills it on first read.
     */
    private var selected: List<Int>? = null

    /**
     * Defaults to getInfoState so subclasses may override either; the lazy state calls it only
     * once.
     */
    open fun createState(): SceneInfo? = getInfoState()

    open fun getInfoState(): SceneInfo? = null

    /**
     * The JvmName keeps this getter from clashing with getState on the JVM. A null from
     * createState gives a SceneInfo with id 0 and empty texts, and the value is never recomputed.
     */
    @get:JvmName("stateValue")
    val state: SceneInfo by lazy { createState() ?: SceneInfo(0, "", "", "", "", "", "", "", "") }

    /**
     * Java-facing accessor for state, whose own getter is stateValue on the JVM.
     */
    fun getState(): SceneInfo = state

    val sceneInfo: SceneInfo
        get() = state

    open fun createDialogConfig(): ProfileInfo? = getDialogParam()

    open fun getDialogParam(): ProfileInfo? = null

    /**
     * Computed once; a null result is cached too and not retried.
     */
    val dialogConfig: ProfileInfo? by lazy { createDialogConfig() }

    /**
     * The default builds a fresh empty list on each read, so adding to it has no lasting effect.
     */
    open val excludedSubScenes: MutableList<Int>
        get() = mutableListOf()

    /**
     * Defaults to excludedSubScenes so subclasses may override either.
     */
    open fun getExcludedIds(): MutableList<Int> = excludedSubScenes

    open fun getIconRes(): Int = 0

    /**
     * The JvmName avoids a JVM clash with getIconRes, which the getter calls on every read.
     */
    @get:JvmName("iconResValue")
    val iconRes: Int
        get() = getIconRes()

    open fun createExtraView(): ItemGroup? = null

    /**
     * Calls createExtraView on every read; the result is not cached.
     */
    val taskItem: ItemGroup?
        get() = createExtraView()

    open fun needsPermissionCheck(): Boolean = false

    open fun shouldSkipGuide(): Boolean = false

    // The work page: by default the scene animation with the card's step list.
    open fun showPermissionDialog(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        // The fragment reports its result through callback.
        FragmentDisplayer.showFragment(
            activity.supportFragmentManager,
            SceneAnimFragment().apply { resultCallback = callback },
            container.id,
            ""
        )
    }

    open fun showLandingFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // when covers every ScenesLandingStyle value, so a new value stops this from compiling
        // until it is mapped.
        val fragment = when (style) {
            ScenesLandingStyle.SPEED -> LandingHeaderSpeedFragment()
            ScenesLandingStyle.CLEAN -> LandingHeaderCleanFragment()
            ScenesLandingStyle.NEWS -> LandingHeaderFragment()
        }
        FragmentDisplayer.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    /**
     * By default every style shows LandingNewsFragment; subclasses can vary it by style.
     */
    open fun showGuideFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        FragmentDisplayer.showFragment(activity.supportFragmentManager, LandingNewsFragment(), container.id, "")
    }

    // The other cards this card's landing page recommends.
    open fun updateSelectedIds(): List<Int> = getPendingSceneIds().shuffled().take(3)

    /**
     * Scenes in ScenesManager's map that this card does not exclude and that are not dismissed, in
     * the map's iteration order; the card itself counts unless it is excluded or dismissed.
     */
    fun getPendingSceneIds(): List<Int> {
        val excluded = getExcludedIds()
        return ScenesManager.getInstance().getScenesMap()
            .filter { (id, scene) -> id !in excluded && !scene.dismissed }
            .keys.toList()
    }

    /**
     * The first read picks through updateSelectedIds, by default up to 3 random pending ids, and
     * keeps the pick; an empty pick is kept too, so no new pick follows. Setting replaces it.
     */
    var selectedIds: List<Int>
        get() = selected ?: updateSelectedIds().also { selected = it }
        set(value) {
            selected = value
        }

    /**
     * null instead of an empty list, so callers can test for no recommendations with a null check.
     */
    val sceneIds: List<Int>?
        get() = selectedIds.ifEmpty { null }

    fun getDeviceIds(): List<Int>? = sceneIds

    /**
     * Empty when the id is not in ScenesManager or its state or title is null.
     */
    fun getSceneName(id: Int): String = ScenesManager.getInstance().getScene(id)?.state?.title ?: ""

    fun getDeviceName(id: Int): String = getSceneName(id)

    /**
     * Chosen by how many scenes are recommended: 2 or 3 ids give 201, 0 or 1 give 202. Reading it
     * may trigger the first pick.
     */
    val styleId: Int
        get() = if (selectedIds.size > 1) 201 else 202

    /**
     * This implementation returns true even when permission is denied or still being asked; the
     * page opens, and the card is recorded as shown, only when the check reports granted.
     */
    open fun startGuide(context: Context): Boolean {
        checkPermissionThen(context) { granted ->
            if (granted) {
                ScenesManager.getInstance().launchScenePage(context, this)
                recordShown()
            }
        }
        return true
    }

    // Runs the block with true when the card needs no storage permission or holds it; asks for it otherwise.
    fun checkPermissionThen(context: Context, block: (Boolean) -> Unit) {
        if (!needsPermissionCheck()) {
            block(true)
            return
        }
        // block gets the permission state as it is before any dialog; the dialog's answer goes to
        // the activity's onRequestPermissionsResult with PERMISSION_REQUEST and does not run block
        // again.
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        // A context that is not an Activity cannot show the dialog, so block just gets false.
        if (!granted && context is Activity) {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST
            )
        }
        block(granted)
    }

    fun recordShown() {
        // Uses the lazy state's id, which is 0 when the card has no SceneInfo.
        ScenesManager.getInstance().recordShown(state.id)
    }

    // Refreshes what the card shows (scan sizes); the callback runs when done.
    open fun onEvent(callback: (() -> Unit)?) = buildContent(callback)

    /**
     * The default does no work and calls back at once; a null callback is allowed.
     */
    open fun buildContent(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /**
     * Only ids 2 and 4 map to a package; any other id gives false without a lookup.
     */
    fun isPackageInstalled(app: Int): Boolean {
        val pkg = APP_PACKAGES[app] ?: return false
        return try {
            AppComponentHolder.baseAppComponent.context().packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // The size found, or a random size in MB when nothing was measured.
    fun formatSizeText(bytes: Long, randomMb: Long): String {
        // Zero or negative bytes give the fallback: 0 with randomMb 35 gives 35MB.
        if (bytes <= 0) return "${randomMb}MB"
        var value = bytes.toDouble()
        var unit = 0
        // Divides by 1024 until below 1024 or at GB: 1,572,864 bytes becomes 1.5 with MB, giving
        // 1.5MB, and 2 TB stays in GB as 2048.0GB.
        while (value >= 1024 && unit < SIZE_UNITS.size - 1) {
            value /= 1024
            unit++
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(java.util.Locale.US, "%.1f%s", value, SIZE_UNITS[unit])
    }

    /**
     * The ad key is looked up by the card's id; with no entry the key is an empty string.
     */
    open fun adConfig(): SceneAdConfig = SceneAdConfig(ScenesManager.getInstance().adKeys[state.id] ?: "")


    // The outlined text decoder: decodes nothing.
    protected fun e(value: String): String = ""

    class SceneAdConfig(val adCacheKey: String)

    companion object {
        /**
         * Request code sent with the storage request so the activity can match the answer.
         */
        const val PERMISSION_REQUEST = 0x5C

        /**
         * Order matters: index n stands for 1024 to the power n bytes.
         */
        private val SIZE_UNITS = arrayOf("B", "KB", "MB", "GB")

        /**
         * Keys are the app numbers isPackageInstalled accepts.
         */
        private val APP_PACKAGES = mapOf(2 to "com.tencent.mm", 4 to "com.tencent.mobileqq")
    }
}
