/*
 * Checks that the shared FragmentNavigator passes fragment creation and leave checks to whatever
 * FragmentProvider is held in value, and has a fallback when none is set. The instance is shared,
 * so the test clears value at both its start and its end.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment
import app.model3.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentNavigatorTest {

    @Test
    fun d20_newsFragmentsAndLeaveChecksGoToTheRegisteredProvider() {
        val navigator = FragmentNavigator.instance
        val news = Fragment()
        val answers = ArrayList<Boolean>()

        navigator.value = null
        // With no provider, createFragment gives null and confirmCanLeave answers false.
        assertEquals(null, navigator.createFragment(0, "lock"))
        navigator.confirmCanLeave(ResultCallback { answers.add(it) })

        navigator.value = object : FragmentProvider {
            override fun createFragment(position: Int, tag: String): Fragment? = if (position == 0) news else null
            override fun confirmCanLeave(callback: ResultCallback<Boolean>) = callback.accept(true)
        }
        assertSame(news, navigator.createFragment(0, "lock"))
        navigator.confirmCanLeave(ResultCallback { answers.add(it) })

        // There is one answer per confirmCanLeave call, in call order: false from the empty
        // navigator, then true from the provider.
        assertEquals(listOf(false, true), answers)
        assertSame(navigator, FragmentNavigator.getInstance())
        navigator.value = null
    }
}
