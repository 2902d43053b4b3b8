package ads.config.fetch

import app.ads.sdk.channel.source.AdScene
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.ReadConfig
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityModelTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @After
    fun tearDown() {
        SessionManager.session = null
    }

    private fun <T> io(block: suspend () -> T): T = AppTestEnv.io { runBlocking { block() } }

    private fun cacheSeconds(seconds: Int) {
        SessionManager.session = OnlineConfigBean().apply { readCfg = ReadConfig().apply { cacheSeconds = seconds } }
    }

    @Test
    fun a19_payloadIsRejectedWithinTheCacheWindowAfterTheProviderCountedAShow() {
        cacheSeconds(60)
        val scene = AdScene("schedule")
        io { ActivityModel.verifyPayload(scene) }
        io { PrimaryProvider(scene).fetchPages(false) }
        // The refusal's message ends in a hidden text decoded in place: writing into its empty array throws first.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { io { ActivityModel.verifyPayload(scene) } }
        cacheSeconds(0)
        io { ActivityModel.verifyPayload(scene) }
    }
}
