/*
 * Checks the path of a video tab entry. BaseController passes the entry, through RouteBinding, to
 * the KuaiShouVideo service, which opens a page for the VideoModel built from it.
 * FragmentKeyMapper then unwraps the returned ActionDialogFragment to its page.
 */
package app.news.provider

import android.content.Context
import androidx.fragment.app.Fragment
import ad.codes.naming.TabInfo
import app.module.feature.third.VideoModel
import app.module.feature.third.video.ActionDialogFragment
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KuaishouRouteTest {

    @Test
    fun c43_tabEntryOpensItsVideoPageThroughTheVideoService() {
        val page = Fragment()
        val opened = ArrayList<VideoModel>()
        // A test service that records each model it is asked to open and wraps the known page.
        val video = object : KuaiShouVideo {
            override fun init(context: Context?) {}
            override fun openVideo(context: Context, model: VideoModel): ActionDialogFragment {
                opened.add(model)
                return ActionDialogFragment(page)
            }
        }
        val entry = TabInfo.TabEntry().apply { title = "Clips"; id = "7"; type = "video" }
        val route = RouteBinding(RuntimeEnvironment.getApplication(), entry)

        val result = BaseController<TabInfo.TabEntry, ActionDialogFragment>(route, video).apply(entry)

        assertSame(page, FragmentKeyMapper.apply(result))
        // Exactly one model was opened, and it carries the entry's id "7".
        assertEquals("7", opened.single().id)
    }
}
