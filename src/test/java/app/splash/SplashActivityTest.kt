package app.splash

import android.os.Looper
import android.widget.TextView
import app.databinding.Welcome1ConfirmBinding
import app.main.MainActivity
import app.settings.MmkvStore
import app.text.span.WelcomeDialogBinding
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    private fun disagree(): SplashActivity {
        MmkvStore.instance.writeCachedLong(0L)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        androidx.databinding.DataBindingUtil.getBinding<WelcomeDialogBinding>(dialog.requireView())!!.btnDisagree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun confirmDialog(splash: SplashActivity) = androidx.databinding.DataBindingUtil.getBinding<Welcome1ConfirmBinding>(
        splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
    )!!

    @Test
    fun d08_disagreeAsksAgainAndItsCancelEndsTheLaunchScreen() {
        val splash = disagree()
        assertFalse(splash.isFinishing)

        confirmDialog(splash).cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(0L, MmkvStore.instance.readCachedLong())
    }

    @Test
    fun d08_confirmingAfterDisagreeSavesTheConsentAndStartsUpAsAgreeDoes() {
        val splash = disagree()

        confirmDialog(splash).confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))

        assertTrue(MmkvStore.instance.readCachedLong() > 0L)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
