package com.tz.gg.zz.popup.ui

import ads.lifecycle.dispatch.PageCacheViewModel
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.battery.scene.ui.BatteryFragment
import app.cache.dao3.ActionItem
import app.news.popup.BatteryScenesPopup
import app.home.listener.ScenesFragment
import app.ui.databinding.ScenesPreBinding
import app.cache.dao3.AppInfo
import app.feature.scene.core.module.databinding.NfFragmentScenesPreApkBinding
import app.home.module.scenes.ui.databinding.PreInstallBinding
import app.news.popup.PagerController
import app.news.popup.ScreenProvider
import app.scenes.preinstall.PreInstallFragment
import ui.scenes.preapk.PreApkFragment
import app.cache.dao3.CachedPage
import app.cache.dao3.Task
import app.client.core.scenes.base.databinding.NfFragmentScenesTaskBinding
import app.common.util.function.TripleCallback
import app.flow.ui.popup.AdFlowParams
import app.model3.ResultCallback2
import app.module.registry.BaseModule
import app.module.registry.ModuleRegistry
import app.scenes.task.ui.ScenesTaskFragment
import app.ui.databinding.AnimatedCardBinding
import app.ui.databinding.BatteryBinding
import app.ui.databinding.ItemBindingBase2
import app.ui.result.fragment.ResultFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PopupScenesFragmentTest {

    private var lottieExecutor: Executor? = null
    private val ran = ArrayList<String>()

    // A card with two steps, result texts and a second button.
    private inner class TestCard(private val id: Int, private val ownPage: Boolean = false) : BaseModule() {
        override fun createModule() =
            ActionItem(1, "card", "Battery low", "Later", "Saves power", "Fix now", "", "Fixed", "Done").apply { id = this@TestCard.id }

        override fun getRoute() = CachedPage("steps", "", listOf(
            Task("scan") { ran += "scan"; true },
            Task("fix") { ran += "fix"; true }
        ))

        override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment? =
            if (ownPage) BatteryFragment.newInstance(TripleCallback { f, ok, _ -> callback(f, ok) }) else null
    }

    @Before
    fun setUp() {
        // The finger and result animations' names are hidden (""): their loads stay pending here.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { LottieTask.EXECUTOR = it }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        ModuleRegistry.getModules().modules.remove(901)
        ModuleRegistry.getModules().modules.remove(902)
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openPopup(step: Int): Pair<FragmentActivity, PopupScenesFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(PopupScenesFragment.KEY_PARAMS, AdFlowParams(step, true)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity to fragment
    }

    private fun page(fragment: PopupScenesFragment) = fragment.childFragmentManager.findFragmentById(com.xuandroidaar.xrnctspark.R.id.page_container)

    @Test
    fun a23_popupPageRunsTheCardStepsWaitsForTheAdThenShowsTheResultAndCloses() {
        ModuleRegistry.getModules().register(TestCard(901))
        val (activity, fragment) = openPopup(901)

        val steps = page(fragment) as ScenesTaskFragment
        idle(1)
        assertEquals(listOf("scan", "fix"), ran)
        assertEquals(2, (steps.binding as NfFragmentScenesTaskBinding).recyclerView.adapter!!.itemCount)
        assertTrue(steps.sharedViewModel.data.all { (it as Task).state == 3 })

        // No ad becomes ready: the page goes on once the 8 s wait is over.
        idle(8)
        val result = page(fragment) as ResultFragment
        val card = result.binding as AnimatedCardBinding
        assertEquals("Done", card.titleText.text.toString())
        assertEquals("Fixed", card.subtitleText.text.toString())
        assertFalse(activity.isFinishing)

        idle(3)
        assertTrue(activity.isFinishing)
        assertTrue(fragment.viewModel.finished.get())
    }

    @Test
    fun a23_closeButtonsFinishThePageAndAnUnknownCardClosesAtOnce() {
        ModuleRegistry.getModules().register(TestCard(901))
        val (activity, fragment) = openPopup(901)
        fragment.requireBinding().closeButton.performClick()
        assertTrue(activity.isFinishing)

        val (other, _) = openPopup(999)
        assertTrue(other.isFinishing)
    }

    @Test
    fun c22_taskPageRunsTheStepsAndHandsItsResultOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[PageCacheViewModel::class.java].apply {
            config = AdFlowParams(902, false)
            database = TestCard(902)
        }
        val results = ArrayList<Boolean>()
        val fragment = ScenesTaskFragment().apply { resultCallback = ResultCallback2 { _, ok -> results += ok } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(10)
        assertEquals(listOf("scan", "fix"), ran)
        assertEquals(listOf(true), results)
        assertNull(fragment.resultCallback)
    }

    @Test
    fun d19_resultCardShowsTheCardResultAndDismissesAfterTheDelay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[PageCacheViewModel::class.java].apply {
            config = AdFlowParams(902, false).apply { delaySeconds = 1 }
            database = TestCard(902)
        }
        val dismissed = ArrayList<Boolean>()
        val fragment = ResultFragment().apply { dismissCallback = ResultCallback2 { _, ok -> dismissed += ok } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        assertEquals("Done", (fragment.binding as AnimatedCardBinding).titleText.text.toString())
        assertTrue(dismissed.isEmpty())
        idle(1)
        assertEquals(listOf(true), dismissed)
    }

    @Test
    fun a24_batteryCardShowsItsTextsAndReportsTheChosenButton() {
        ModuleRegistry.getModules().register(TestCard(901, ownPage = true))
        val (activity, fragment) = openPopup(901)
        val battery = page(fragment) as BatteryFragment
        val binding = battery.binding as BatteryBinding
        assertEquals("Battery low", binding.descriptionText.text.toString())
        assertEquals("Saves power", binding.titleText.text.toString())
        assertEquals("Fix now", binding.actionButton.text.toString())
        assertEquals("Later", binding.secondaryButton.text.toString())

        // Either button takes the card's fix: the popup goes on to its result card, without the step list.
        binding.secondaryButton.performClick()
        idle()
        assertNull(battery.callback)
        assertTrue(page(fragment) is ResultFragment)
        assertTrue(ran.isEmpty())
        idle(3)
        assertTrue(activity.isFinishing)
    }

    private fun app(n: Int) = AppInfo("pkg.$n", "App $n", "1.0", 1000L * n, null, 0L, "${n}MB")

    private inner class AppsCard : PagerController() {
        override val pages = (1..5).map { app(it) }
        override fun createModule() = ActionItem(1, "apps", "Unused apps", "", "", "Clean up", "No apps", "", "")
            .apply { id = 901 }
        override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment =
            PreApkFragment().apply { resultCallback = callback }
    }

    private inner class InstallCard : ScreenProvider() {
        override fun createModule() = ActionItem(1, "install", "Try this", "", "A new app", "Install", "", "", "")
            .apply { id = 901 }
        override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment =
            PreInstallFragment().apply { pendingCallback = callback }
    }

    @Test
    fun e17_preApkPageListsAtMostFourAppsAndItsButtonGoesOn() {
        ModuleRegistry.getModules().register(AppsCard())
        val (activity, fragment) = openPopup(901)
        val preApk = page(fragment) as PreApkFragment
        val binding = preApk.binding as NfFragmentScenesPreApkBinding
        assertEquals("Unused apps", binding.titleText.text.toString())
        assertEquals("No apps", binding.emptyText.text.toString())
        assertEquals("Clean up", binding.submitButton.text.toString())
        assertEquals(4, binding.itemList.adapter!!.itemCount)

        binding.submitButton.performClick()
        idle()
        assertTrue(page(fragment) is ResultFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun e17_preApkPageWithoutAnAppListReturnsFalseAndThePopupCloses() {
        val card = object : BaseModule() {
            override fun createModule() = ActionItem(1, "x", "t", "", "", "", "", "", "").apply { id = 902 }
            override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment =
                PreApkFragment().apply { resultCallback = callback }
        }
        ModuleRegistry.getModules().register(card)
        val (activity, _) = openPopup(902)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun c22_preInstallPageShowsTheOfferedAppAndItsButtonGoesOn() {
        val card = InstallCard().apply { cachedValue.set(app(3)) }
        ModuleRegistry.getModules().register(card)
        val (_, fragment) = openPopup(901)
        val install = page(fragment) as PreInstallFragment
        val binding = install.binding as PreInstallBinding
        assertEquals("Try this", binding.titleView.text.toString())
        assertEquals("A new app", binding.subtitleView.text.toString())
        assertEquals("Install", binding.actionButton.text.toString())
        assertEquals("3MB", binding.nameView.text.toString())

        binding.actionButton.performClick()
        idle()
        assertNull(install.pendingCallback)
        assertTrue(page(fragment) is ResultFragment)
    }

    private inner class IntroCard(private val continues: Boolean) : BaseModule() {
        override fun createModule() =
            ActionItem(1, "intro", "Speed up", "", "Phone is slow", "Boost", "", "", "", continues).apply { id = 901 }
        override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment = ScenesFragment.newInstance(callback)
    }

    @Test
    fun b36_introCardShowsItsTextsAndItsButtonGoesOn() {
        ModuleRegistry.getModules().register(IntroCard(true))
        val (_, fragment) = openPopup(901)
        val intro = page(fragment) as ScenesFragment
        val binding = intro.binding as ScenesPreBinding
        assertEquals("Speed up", binding.title.text.toString())
        assertEquals("Phone is slow", binding.desc.text.toString())
        assertEquals("Boost", binding.button.text.toString())

        binding.button.performClick()
        idle()
        assertNull(intro.onFirstVisibleCallback)
        assertTrue(page(fragment) is ResultFragment)
    }

    @Test
    fun b36_introCardContinuesByItselfAfterTheDelayWithTheCardsHintFlag() {
        ModuleRegistry.getModules().register(IntroCard(false))
        val (activity, fragment) = openPopup(901)
        assertTrue(page(fragment) is ScenesFragment)
        assertFalse(activity.isFinishing)
        idle(2)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun c47_batteryDrainCardOpensTheBatteryPageWhoseActionGoesOn() {
        val card = ModuleRegistry.getModules().getModule(23) as BatteryScenesPopup
        assertEquals(3, card.getRoute().ranges!!.size)
        val (activity, fragment) = openPopup(23)
        val battery = page(fragment) as BatteryFragment
        (battery.binding as BatteryBinding).actionButton.performClick()
        idle()
        assertNull(battery.callback)
        assertTrue(page(fragment) is ResultFragment)
        idle(3)
        assertTrue(activity.isFinishing)
    }
}
