package com.vellafen.vest.blue53wifi.ui

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import app.news.provider.FragmentObservable
import app.testsupport.AppTestEnv
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun e31_homeTabPageIsMadeByItsRouteAndStopsOnAHiddenColour() {
        val app = AppTestEnv.start()
        MMKV.initialize(app)
        ARouter.init(app)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        val page = FragmentObservable("/d_wi/fragment/home").blockingFirst()
        assertTrue(page is HomeFragment)

        // The page inflates its layout, then stops making its home model on the first scene card's hidden
        // colour (PhoneSpeedScenes.kt:53); its toolbar's title colour is hidden too (HomeFragment.kt:128).
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertNotNull((page as HomeFragment).mBinding.idRecyclerView)
    }
}
