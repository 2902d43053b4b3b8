package app.console.ui

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.ReadConfig
import app.kv.lite.KvPrefs
import app.sync.config.PrefKeys
import app.testsupport.AppTestEnv
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
        KvPrefs.instance.putBoolean(PrefKeys.consoleChecked, false)
    }

    @After
    fun tearDown() {
        SessionManager.session = null
        KvPrefs.instance.putBoolean(PrefKeys.consoleChecked, false)
    }

    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConsoleFragment()).commitNow()
        return activity
    }

    private fun rows(activity: FragmentActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun a45_consoleListsTheConfigStateAndKeepsItsCheckbox() {
        SessionManager.session = OnlineConfigBean().apply { readCfg = ReadConfig().apply { tag = "beta" } }
        val activity = open()
        AppTestEnv.awaitTrue { rows(activity) == listOf(": 0", ": beta", ": ") }
        assertEquals(listOf(": 0", ": beta", ": "), rows(activity))

        activity.findViewById<CheckBox>(R.id.checkBox).performClick()
        assertTrue(KvPrefs.instance.getBoolean(PrefKeys.consoleChecked, false))
        assertTrue(open().findViewById<CheckBox>(R.id.checkBox).isChecked)
    }
}
