package app.splash

import android.os.Looper
import android.widget.TextView
import app.main.MainActivity
import app.settings.MmkvStore
import app.text.span.WelcomeDialogBinding
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun c02_splashAsksConsentThenOpensMainScreen() {
        MmkvStore.instance.writeCachedLong(0L)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val binding = androidx.databinding.DataBindingUtil.getBinding<WelcomeDialogBinding>(dialog.requireView())!!
        binding.btnAgree.performClick()
        // then the splash ad: without an ad answer it gives up after 5 s
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))

        val next = shadowOf(splash).nextStartedActivity
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }
}
