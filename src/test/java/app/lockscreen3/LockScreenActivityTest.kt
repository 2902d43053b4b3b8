package app.lockscreen3

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import app.ads.contentad.ui.EmptyScreenFragment
import app.ads.contentad.ui.NewsStateHolder
import app.lock.battery.charge.BatteryChargeFragment
import app.lock.battery.charge.FragmentReplaceTask
import app.lock.battery.charge.LockScreenDialogFragment
import app.testsupport.AppTestEnv
import app.model3.ResultCallback
import app.ui.navigation.FragmentNavigator
import app.ui.navigation.FragmentProvider
import androidx.fragment.app.Fragment
import com.tz.gg.zz.lock.empty.NewsState
import com.xuandroidaar.xrnctspark.R
import androidx.appcompat.app.AlertDialog
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
        // The news state is app-wide; an earlier test may have left it at ERROR, which opens the empty screen at once.
        NewsStateHolder.newsState.value = NewsState.EMPTY
    }

    private val started = mutableListOf<ActivityController<LockScreenActivity>>()

    // Pages left open would keep the app-wide battery LiveData tied to this test's application.
    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
    }

    private fun launch(charging: Boolean) = Robolectric.buildActivity(
        LockScreenActivity::class.java,
        Intent().putExtra(LockScreenActivity.EXTRA_CHARGING, charging)
    ).setup().also { started.add(it) }

    @Test
    fun b53_chargingLockScreenShowsTheBatteryPercentAndTheSettingsPopup() {
        val controller = launch(true)
        val activity = controller.get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as BatteryChargeFragment
        val battery = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
        activity.sendBroadcast(battery)
        shadowOf(activity.mainLooper).idle()
        val percent = page.requireView().findViewById<TextView>(R.id.percent_text)
        assertEquals("80%", percent.text.toString())
        assertEquals(View.VISIBLE, percent.visibility)

        val settings = page.requireView().findViewById<View>(R.id.image_view)
        assertTrue(settings.performClick())
        shadowOf(activity.mainLooper).idle()
        assertTrue(!settings.isEnabled)

        val popup = shadowOf(activity.application).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.pw_item_close_news).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun b53_aRecreatedLockScreenKeepsOneNewsPageOnEitherPage() {
        val provider = FragmentNavigator.instance.value
        FragmentNavigator.instance.value = object : FragmentProvider {
            override fun createFragment(position: Int, tag: String) = Fragment()
            override fun confirmCanLeave(callback: ResultCallback<Boolean>) = callback.accept(true)
        }
        try {
            for (charging in listOf(true, false)) {
                val controller = launch(charging).recreate()
                shadowOf(controller.get().mainLooper).idle()
                val page = controller.get().supportFragmentManager.findFragmentById(android.R.id.content)!!
                assertEquals(1, page.childFragmentManager.fragments.size)
            }
        } finally {
            FragmentNavigator.instance.value = provider
        }
    }

    @Test
    fun b54_dialogPageClosesTheLockScreen() {
        val activity = launch(false).get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as LockScreenDialogFragment
        page.requireView().findViewById<View>(R.id.close_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun b54_failedNewsSwitchesToTheEmptyScreenAndTheCloseEventFinishes() {
        val activity = launch(false).get()
        FragmentReplaceTask(activity).run()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is EmptyScreenFragment)

        EventBus.getDefault().post(LockScreenActivity.Close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun b54_newsErrorStateOpensTheEmptyScreenOnceResumed() {
        val activity = launch(false).get()
        NewsStateHolder.newsState.value = NewsState.ERROR
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is EmptyScreenFragment)
        NewsStateHolder.newsState.value = NewsState.SUCCESS
    }

    @Test
    fun a25_emptyScreenShowsChargeAndItsCloseAsksThenTurnsTheLockScreenOff() {
        val activity = launch(false).get()
        FragmentReplaceTask(activity).run()
        shadowOf(activity.mainLooper).idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as EmptyScreenFragment
        activity.sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 7).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        shadowOf(activity.mainLooper).idle()
        assertEquals("7%", page.requireView().findViewById<TextView>(R.id.progress_text).text.toString())

        page.requireView().findViewById<View>(R.id.image_view).performClick()
        shadowOf(activity.mainLooper).idle()
        shadowOf(activity.application).latestPopupWindow.contentView
            .findViewById<View>(R.id.pw_item_close_cardscreen).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(!activity.isFinishing)
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }
}
