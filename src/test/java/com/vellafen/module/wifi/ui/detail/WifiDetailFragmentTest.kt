package com.vellafen.module.wifi.ui.detail

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.framework.core.cache.session.SessionCache
import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import app.timeline.model.LabelEntry
import app.wifi.dialog.WifiDialogFragment
import app.wifi.dialog.WifiPasswordDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiDetailFragmentTest {

    private var savedCache: SessionCache? = null
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        ARouter.init(AppTestEnv.start())
        savedCache = SessionCache.instance
        SessionCache.instance = null
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
    }

    @After
    fun tearDown() {
        SessionCache.instance = savedCache
    }

    // The page is found by its route; its argument's key is a hidden string ("").
    private fun open(network: WifiNetwork): WifiDetailFragment {
        val postcard = ARouter.getInstance().build("/wifi/fragment/detail").withParcelable("", network)
        val page = postcard.navigation() as Fragment
        // a jetified ARouter hands its extras to an androidx fragment; this one is not jetified
        page.arguments = page.arguments ?: postcard.extras
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        AppTestEnv.awaitTrue { (page as WifiDetailFragment).mModel.liveData.value != null }
        return page as WifiDetailFragment
    }

    @Test
    fun e28_detailsOfANewNetworkListItsInfoAndAskForThePassword() {
        val page = open(WifiNetwork("cafe", "aa:01", -75, false, false, "[WPA2-PSK]"))
        val rows = page.mModel.liveData.value!!
        assertEquals(listOf(1, 2, 3), rows.map { it.type })
        assertEquals("cafe", rows[0].value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, page.mBinding.recyclerView.adapter!!.itemCount)

        page.mBinding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val password = activity.supportFragmentManager.fragments.filterIsInstance<WifiPasswordDialog>().single()
        assertEquals(page.arguments!!.getParcelable<WifiNetwork>(""), password.wifiItem.get())
    }

    @Test
    fun aSavedNetworkAsksBeforeItIsForgotten() {
        val page = open(WifiNetwork("home", "aa:02", -50, true, false, "[WPA2-PSK]"))
        page.mBinding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<WifiDialogFragment>().singleOrNull())
        assertTrue(activity.supportFragmentManager.fragments.none { it is WifiPasswordDialog })
    }
}
