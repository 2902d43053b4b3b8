package app.ads.policy

import app.ads.sdk.channel.source.AdScene
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.cache.debug.EventBroadcaster
import app.navigation.router.EventQueue
import app.testsupport.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
        tearDown()
    }

    @After
    fun tearDown() {
        SessionManager.session = null
        val timer = EventBus::class.java.getDeclaredField("timer\$delegate").apply { isAccessible = true }
            .get(EventBus.instance) as Lazy<*>
        EventQueue::class.java.getDeclaredField("lastStop").apply { isAccessible = true }.setLong(timer.value, -1L)
    }

    private fun shown(since: EventBroadcaster.Event?): List<Any?> =
        AppTestEnv.eventsSince(since).filter { it.name == PolicyChannel.EVENT_POLICY_SHOW }.map { it.params["policy"] }

    @Test
    fun a20_triggersGoToTheirPolicyOnceTheConfigIsLoadedAndNotAgainWithinThreeSeconds() {
        val before = AppTestEnv.eventMark()
        SessionManager.session = null
        EventBus.instance.dispatch(AdScene("redeem"))
        Thread.sleep(300)
        assertTrue(shown(before).isEmpty())

        SessionManager.session = OnlineConfigBean()
        EventBus.instance.dispatch(AdScene("redeem"))
        assertTrue(AppTestEnv.awaitTrue { shown(before).isNotEmpty() })
        assertEquals(listOf("redeem"), shown(before))

        EventBus.instance.dispatch(AdScene("schedule"))
        EventBus.instance.dispatch(AdScene("unknown"))
        Thread.sleep(300)
        assertEquals(listOf("redeem"), shown(before))
    }
}
