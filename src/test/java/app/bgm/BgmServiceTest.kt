package app.bgm

import android.app.Application
import android.content.Intent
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    private fun command(controller: org.robolectric.android.controller.ServiceController<BgmService>, action: String) {
        controller.withIntent(Intent(context, BgmService::class.java).setAction(action)).startCommand(0, 1)
    }

    @Test
    fun a38_startBgmLoopsTheTrackUntilStopped() {
        BgmService.startBgm(context)
        val started = shadowOf(context).nextStartedService
        val controller = Robolectric.buildService(BgmService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()

        val player = service.mediaPlayer!!
        assertTrue(player.isLooping)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)

        command(controller, BgmService.ACTION_PAUSE)
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).state)

        command(controller, BgmService.ACTION_PLAY)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)

        BgmService.stopBgm(context)
        controller.withIntent(shadowOf(context).nextStartedService).startCommand(0, 2)
        assertNull(service.mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun lowMemoryReleasesThePlayer() {
        val controller = Robolectric.buildService(BgmService::class.java).create()
        command(controller, BgmService.ACTION_PLAY)
        val player = controller.get().mediaPlayer!!

        controller.get().onLowMemory()

        assertNull(controller.get().mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
