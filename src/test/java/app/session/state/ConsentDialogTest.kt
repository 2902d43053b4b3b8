package app.session.state

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.testing.AdTestSupport
import app.ad.dialog.AdDialogFragment
import app.ad.display.AdLoaderTest
import app.ad.state.AdSlotInfo
import app.cache.debug.AppProxy
import app.feed.cpu.News360Repository
import app.session.model.ItemInfo
import app.startup.AutoSizeInitializer
import app.session.model.ViewBundle
import app.testsupport.AppTestEnv
import app.ui.navigation.NavigationConfig
import be.quanoren.web.WebNewsActivity
import com.vimedia.ad.nat.NativeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {
    private val dialogTag = "0xd33794702c5d9b0xa7ba6696dc2c99722b"

    @Before
    fun setUp() {
        // the start-up provider that keeps the app context does not run under Robolectric
        AutoSizeInitializer.appContext = AppTestEnv.start()
    }

    @After
    fun tearDown() {
        AppProxy.privacyAgreed.value = false
    }

    // A news row of the list page: its click handlers are joined by the row's view bundle (key "", as the hidden slot keys read).
    private fun newsRow(activity: FragmentActivity): View {
        val row = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(row) })
        val binder = News360Repository.NewsItemBinder(ItemInfo().apply { code = "n-1"; name = "https://example.com/n" })
        binder.accept(ViewBundle("", row, listOf(row), emptyList()))
        return row
    }

    @Test
    fun c54_c55_afterConsentATappedNewsRowIsLoggedAndItsClosedArticleShowsTheAdDialogUntilItIsClosed() {
        AdTestSupport.configure(AdSlotInfo("0xa7ba6696dc2c99722b", "native", "consent_code"))
        AppProxy.isPrivacyAgreed = true
        assertTrue(AppTestEnv.awaitTrue { NavigationConfig.instance.findScreen("") is ConsentDialogHandler })
        val activity = Robolectric.buildActivity(AdLoaderTest.Screen::class.java).setup().get()
        val mark = AppTestEnv.eventMark()

        newsRow(activity).performClick()

        assertTrue(AppTestEnv.eventsSince(mark).any { it.params["0x52e360d3a1d4c1f0e1"] == "n-1" })
        val app = RuntimeEnvironment.getApplication()
        val article = Robolectric.buildActivity(WebNewsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        article.get().binding.finishButton.performClick()
        article.destroy()
        AdTestSupport.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(dialogTag) as AdDialogFragment
        assertEquals("0xa7ba6696dc2c99722b", dialog.getArgs().adId)

        val close = ArrayList<View>()
        dialog.requireView().findViewsWithText(close, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        close.single().performClick()
        AdTestSupport.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(dialogTag))
    }

    @Test
    fun c55_aPageThatIsNotInFrontGetsNoDialog() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().pause()

        ConsentDialogLauncher.showDialog(controller.get())
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag(dialogTag))
    }
}
