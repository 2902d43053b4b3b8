package app.proxy.tools.console.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ad.codes.naming.AdConfig
import ad.codes.naming.RemoteConfig
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.testsupport.AppTestEnv
import com.google.gson.Gson
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsoleListFragmentTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @After
    fun tearDown() {
        SessionManager.session = null
    }

    private fun rows(activity: FragmentActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun c50_consoleListsTheOnlineConfigValues() {
        SessionManager.session = Gson().fromJson(
            """{"winMsg":[{"msgType":"a"},{"msgType":"a"}]}""", OnlineConfigBean::class.java
        ).apply {
            adCfg = AdConfig().apply { type = "t1" }
            remoteConfig = RemoteConfig().apply {
                name = "n1"; url = "u1"; source = "s1"; routeLimit = 3
                routes = listOf(RemoteConfig.ItemSummary("r1", "u"))
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConsoleListFragment()).commitNow()

        AppTestEnv.awaitTrue { rows(activity).any { it.contains("r1:unull]") } }
        val rows = rows(activity)
        assertTrue(rows.toString(), rows.any { it.endsWith("n1u1s1") })
        assertTrue(rows.toString(), rows.any { it.endsWith("AdConfig(sdkType=, type=t1)t1]") })
        assertTrue(rows.toString(), rows.any { it.endsWith("2a2}") })
        assertTrue(rows.toString(), rows.any { it.contains("r1:unull]") && it.endsWith("(3)") })
    }
}
