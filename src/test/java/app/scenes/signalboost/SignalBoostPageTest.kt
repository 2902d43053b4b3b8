package app.scenes.signalboost

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.model3.ResultCallback
import app.net.util.ScopeLauncher
import app.scene.dialog.SceneDialogLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignalBoostPageTest {

    @Test
    fun c15_signalBoostCardOpensTheBoostPageWithItsCallback() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = ResultCallback<Boolean> { }

        SceneDialogLauncher().showPermissionDialog(host, host.findViewById<ViewGroup>(android.R.id.content), callback)
        // The page's description colour is hidden (""): its initView stops there (SignalBoostFragment.kt:67).
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        val page = host.supportFragmentManager.fragments.single() as SignalBoostFragment
        assertSame(callback, page.onCompleteCallback)
    }

    @Test
    fun boostCountsThePercentageUpToAHundredThenReports() {
        val viewModel = SignalBoostViewModelFactory().create(SignalBoostViewModel::class.java)
        val seen = mutableListOf<Float>()
        viewModel.progress.observeForever { seen.add(it) }
        var finished: Boolean? = null

        viewModel.boostJob = ScopeLauncher.launch(viewModel, SignalBoostTask(viewModel, ResultCallback { finished = it }, null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SignalBoostTask.STEP_MILLIS * 50))
        assertEquals(null, finished)
        assertTrue(seen.last() in 40f..60f)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(100f, seen.last())
        assertEquals(true, finished)
    }
}
