package app.scenes.wifiap

import android.app.Activity
import android.app.AppOpsManager
import android.graphics.Paint
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.core.util.FragmentDisplayer
import app.hotspot.tether.Hotspot
import app.model2.TypedItem
import app.model3.ResultCallback
import app.scenes.lib.databinding.WifiApHeaderBinding
import baselib.mvvm.livedata.DataState
import com.vellafen.sceneslib.ui.scenes.model.ap.AppSettingsOpener
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiApPageTest {

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The user has not let this app modify system settings.
    private fun denyWriteSettings() {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
    }

    private fun model(host: AppCompatActivity) = ViewModelProvider(host)[WifiApViewModel::class.java]

    // Shows the hotspot header the way the hotspot card's landing step does.
    private fun showHeader(host: AppCompatActivity, config: Hotspot.HotspotConfig): WifiApHeaderBinding {
        model(host).apStateLiveData.value = DataState.Success(config)
        val header = WifiApHeaderFragment()
        FragmentDisplayer.instance.showFragment(host.supportFragmentManager, header, android.R.id.content, "")
        idle()
        return header.binding as WifiApHeaderBinding
    }

    // Opens the sharing page the way the hotspot card does; the page's summary colour is hidden (""), so its
    // initView stops there (WifiApFragment.kt:92) after the page has attached.
    private fun openSharingPage(host: AppCompatActivity, callback: ResultCallback<Boolean>): WifiApFragment {
        val page = WifiApFragment()
        page.resultCallback = callback
        FragmentDisplayer.instance.showFragment(host.supportFragmentManager, page, android.R.id.content, "")
        runCatching { idle() }
        return page
    }

    @Test
    fun c19_hotspotHeaderShowsTheStartedHotspotsSsidAndPassword() {
        val binding = showHeader(host(), Hotspot.HotspotConfig("cafe-ap", "secret-12"))

        assertTrue(binding.ssidView.text.endsWith("cafe-ap"))
        assertTrue(binding.actionView.text.endsWith("secret-12"))
        assertTrue(binding.hasPassword)
        assertEquals(0, binding.actionView.paintFlags and Paint.UNDERLINE_TEXT_FLAG)
    }

    @Test
    fun aHotspotWithoutPasswordOffersTheTetheringSettings() {
        val host = host()
        val binding = showHeader(host, Hotspot.HotspotConfig("cafe-ap", ""))
        assertFalse(binding.hasPassword)
        assertTrue(binding.actionView.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)

        binding.actionView.performClick()
        // The first of the three ways in opens a settings page (its component names are hidden).
        assertTrue(shadowOf(host).nextStartedActivity != null)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun e22_hotspotCardOpensTheSharingPageWhichAsksForTheWriteSettingsPermission() {
        denyWriteSettings()
        val host = host()
        val callback = ResultCallback<Boolean> { }
        val page = openSharingPage(host, callback)

        assertSame(callback, page.resultCallback)
        val model = model(host)
        // This app may not modify system settings yet: the page waits for the settings page's answer.
        assertTrue(model.activeLocal.value is DataState.Initial)
        assertTrue(model.settingsOpener is AppSettingsOpener)
    }

    @Test
    fun theSettingsPagesAnswerDecidesTheWriteSettingsStep() {
        denyWriteSettings()
        val host = host()
        val page = openSharingPage(host, ResultCallback<Boolean> { })
        val model = model(host)
        val answers = ArrayList<Boolean>()
        val continuation = Continuation<Boolean>(EmptyCoroutineContext) { answers.add(it.getOrThrow()) }

        NetworkTestResultHandler(model).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        WriteSettingsObserver<Any?>(page, continuation).onChanged(model.activeLocal.value)
        NetworkTestResultHandler(model).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        WriteSettingsObserver<Any?>(page, continuation).onChanged(model.activeLocal.value)
        WriteSettingsObserver<Any?>(page, continuation).onChanged(DataState.Error<Boolean>())

        assertEquals(listOf(true, false, false), answers)
    }

    @Test
    fun theSharingPagesHintShowsAgainAfterItWasHidden() {
        val page = openSharingPage(host(), ResultCallback<Boolean> { })
        val hint = WifiApVisibilityObserver(page)

        hint.onChanged(true)
        hint.onChanged(false)
        hint.onChanged(true)

        val views = WifiApFragment.bindingOf(page).layoutHint
        assertEquals(View.VISIBLE, views.root.visibility)
        assertEquals(View.VISIBLE, views.hintText.visibility)
    }

    @Test
    fun aHotspotThatCannotStartStillLetsThePageGoOn() {
        val host = host()
        val page = openSharingPage(host, ResultCallback<Boolean> { })
        var answer: Boolean? = null

        // The Wi-Fi service's name is hidden (""), so turning Wi-Fi off fails (Hotspot.kt:16).
        runBlocking { WifiApSuspendCheck(page, Continuation(EmptyCoroutineContext) { answer = it.getOrThrow() })() }

        assertEquals(true, answer)
        assertNull(model(host).apStateLiveData.value)
    }

    @Test
    fun aFinishedHotspotStepIsMarkedDone() {
        val model = WifiApViewModel()
        model.itemsLiveData.value = DataState.Success(listOf(TypedItem(0, 0, "a", 0), TypedItem(0, 0, "b", 0)))

        model.updateItemStatus(1)
        idle()

        assertEquals(listOf(0, 3), model.itemsLiveData.value!!.data!!.map { it.priority })
    }
}
