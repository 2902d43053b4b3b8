/*
 * Tests WXManager's sign-in results, which reach the Callback as code and token pairs collected in
 * results. manager() builds a FragmentActivity and passes it as both constructor arguments.
 * JsonResponseConsumer parses the server reply: with false it reports to the callback it was
 * given, and with true, in the test below, the manager's loading flag and callback are cleared and
 * nothing is reported.
 */
package com.mc.cpyr.wxsdk

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wechat.oauth.model.AccessToken
import wxpay.callback.JsonResponseConsumer

@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    /**
     * Holds every result in call order, so the assertions check both the count and the order.
     */
    private val results = mutableListOf<Pair<Int, AccessToken?>>()
    private val callback = object : WXManager.Callback {
        override fun onResult(code: Int, token: AccessToken?) {
            results.add(code to token)
        }
    }

    private fun manager(): WXManager {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return WXManager(activity, activity)
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppComponentHolder.init(app)
    }

    @Test
    fun e19_signInWithoutWeChatInstalledReportsMinus104AndTellsTheUser() {
        val manager = manager()
        manager.callback = callback

        // With no client installed, sign-in reports -104 with no token and shows
        // SocialManager.MESSAGE_NOT_INSTALLED as a toast.
        WXManager.login2(manager)

        assertEquals(listOf<Pair<Int, AccessToken?>>(-104 to null), results)
        assertEquals(SocialManager.MESSAGE_NOT_INSTALLED, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theServerAnswerIsReadIntoTheSignInRecord() {
        val manager = manager()

        // The consumer gets the callback directly, so manager.callback is not needed here. The
        // reply's openid, unionid and expires_in map to openId, unionId and expiresIn.
        JsonResponseConsumer(manager, false, callback)
            .accept("{\"access_token\":\"tok\",\"openid\":\"oid\",\"unionid\":\"uid\",\"expires_in\":7200}")
        // An empty reply is reported as -105 with no token.
        JsonResponseConsumer(manager, false, callback).accept("")

        assertEquals(200, results[0].first)
        assertEquals("oid", results[0].second!!.openId)
        assertEquals("uid", results[0].second!!.unionId)
        assertEquals(7200, results[0].second!!.expiresIn)
        assertEquals(-105 to null, results[1])
    }

    @Test
    fun closingASignInStopsItsLoadingAndItsCallback() {
        val manager = manager()
        manager.callback = callback
        manager.setLoading(true)

        JsonResponseConsumer(manager, true, callback).accept("{\"openid\":\"oid\"}")
        // Idling runs the work the consumer posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(manager.callback)
        assertFalse(manager.loading.value!!)
        assertEquals(0, results.size)
    }
}
