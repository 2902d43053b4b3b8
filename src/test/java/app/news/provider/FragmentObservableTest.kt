/*
 * Checks that FragmentObservable resolves an ARouter path to the fragment registered for it, and
 * emits an error for a path without a fragment. Also checks that FragmentKeyMapper unwraps an
 * ActionDialogFragment to the page it holds.
 */
package app.news.provider

import androidx.fragment.app.Fragment
import app.module.feature.third.video.ActionDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebToolBarFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentObservableTest {

    @Test
    fun c43_routedPathGivesItsFragmentAndAVideoPageItsFragment() {
        // ARouter is initialized before any path is resolved.
        ARouter.init(RuntimeEnvironment.getApplication())

        // blockingFirst waits for the fragment the observable emits.
        val fragment = FragmentObservable("/pipe/sense/webToolbar").blockingFirst()
        assertTrue(fragment is WebToolBarFragment)

        val page = Fragment()
        assertSame(page, FragmentKeyMapper.apply(ActionDialogFragment(page)))
    }

    @Test
    fun c43_pathWithoutAFragmentFails() {
        ARouter.init(RuntimeEnvironment.getApplication())

        // For this path the observable emits a NullPointerException instead of a fragment.
        FragmentObservable("/pipe/page/web").test().assertError(NullPointerException::class.java)
    }
}
