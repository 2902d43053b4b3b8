/*
 * Checks that a click on the error view and then on the empty view of
 * SwipeRefreshLoadingStateLayout calls onReloadError and then onReloadEmpty. The listener writes
 * one name per call into a list, so a single assertion checks both which callback ran and in what
 * order.
 */
package com.tz.gg.pipe.view.loadingstate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import z.hol.loadingstate.LoadingStateLayout

@RunWith(RobolectricTestRunner::class)
class SwipeRefreshLoadingStateLayoutTest {

    @Test
    fun tappingTheEmptyOrErrorViewAsksToReloadThatState() {
        // Built from the application context with no attributes, so no activity is needed.
        val layout = SwipeRefreshLoadingStateLayout(RuntimeEnvironment.getApplication(), null)
        val asked = mutableListOf<String>()
        layout.onReloadingListener = object : LoadingStateLayout.OnReloadingListener {
            override fun onReloadEmpty() {
                asked.add("empty")
            }

            override fun onReloadError() {
                asked.add("error")
            }
        }

        layout.errorView.view.performClick()
        layout.emptyView.view.performClick()

        assertEquals(listOf("error", "empty"), asked)
    }
}
