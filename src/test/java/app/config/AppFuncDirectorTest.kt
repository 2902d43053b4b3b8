package app.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppFuncDirectorTest {

    @Test
    fun a53_aFirstLaunchIsLeftToTheWidgetStepAndALinkOpensTheMainScreenWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val director = AppFuncDirector()

        // no widget pinned and no launch recorded today: the director takes the launch (0)
        assertEquals(0, director.canHandle(app, null))

        // the link comes in through an activity
        val entry = Robolectric.buildActivity(Activity::class.java).setup().get()
        director.handle(entry, Intent(Intent.ACTION_VIEW, Uri.parse("app://open/news")))
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(Uri.parse("app://open/news"), started.data)
    }
}
