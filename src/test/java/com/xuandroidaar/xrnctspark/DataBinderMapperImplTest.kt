/*
 * Robolectric test that inflating two app layouts through DataBindingUtil yields the expected
 * generated binding classes, with their views tied to the right ids.
 */
package com.xuandroidaar.xrnctspark

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ProgressItemBinding
import app.ui.binding.TabsLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun e60_appLayoutsBindToTheirBindings() {
        // The themed wrapper gives the inflater AppTheme, so themed attributes in the layouts can
        // resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        val main = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.hol, null, false)
        val splash = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.laz, null, false)

        // Each check pairs a type test with id checks, so it fails if the layout maps to the wrong
        // binding class or if a bound view carries the wrong id.
        assertTrue(main is TabsLayoutBinding && main.tabLayout.id == R.id.sq && main.viewPager.id == R.id.kxl)
        assertTrue(splash is ProgressItemBinding && splash.progressBar.id == R.id.jnu)
    }
}
