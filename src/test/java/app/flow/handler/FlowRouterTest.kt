package app.flow.handler

import android.view.View
import app.testsupport.AppTestEnv
import androidx.fragment.app.FragmentActivity
import ad.codes.naming.PopupConfig
import ad.testing.AdTestSupport
import app.ad.flow.fragment.AdFragment
import app.ad.flow.fragment.ArouterFragmentFactory
import app.ad.flow.fragment.PathFragmentFactory
import app.ad.state.AdSlotInfo
import app.ad.unlock.video.UnlockAdVideoFragment
import app.ads.core.flow.route.handler.unlock.VideoUnlockFactory
import app.ads.fragment.factory.DisabledAdFactory
import app.ads.core.flow.route.handler.page.PageFlowFactory
import app.cache.debug.EventBroadcaster
import app.flow.ui.popup.AdFlowFragmentFactory
import app.flow.ui.popup.AdFlowParams
import app.module.registry.ModuleRegistry
import app.news.popup.BatteryScenesPopup
import app.launcher.keys.LaunchBuilder
import app.main.core.unlock.scene.flow.factory.FlowFragmentFactory
import app.task.Task
import com.alibaba.android.arouter.exception.HandlerException
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.nat.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowRouterTest {

    private val task = object : Task {}
    private lateinit var activity: FragmentActivity

    private fun route(name: String, url: String = "") =
        PopupConfig.PopupRoute(name, url, paths = listOf("step1", "step2"))

    private fun request(route: PopupConfig.PopupRoute) = FlowRouter.FlowRequest(route, "lock", "detail")

    @Before
    fun setUp() {
        AdTestSupport.configure(AdSlotInfo("flow_ad", "native", "flow_code"))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun show(fragment: AdFragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AdTestSupport.idle()
    }

    private fun closeAd(fragment: AdFragment) {
        val close = ArrayList<View>()
        fragment.adContainer.findViewsWithText(close, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        close.single().performClick()
        AdTestSupport.idle()
    }

    private fun flowEvents(request: FlowRouter.FlowRequest, since: EventBroadcaster.Event?) =
        AppTestEnv.eventsSince(since).count { it.params.values.contains(request.toFlowPath().flowKey) }

    @Test
    fun b25_theRouteNamePicksTheFlowFactory() {
        // the route type names are hidden (""), so a route named "" is the path flow, the first branch
        assertTrue(FlowRouter.create(request(route(""))) is PathFragmentFactory)
        assertNull(FlowRouter.create(request(route("unknown"))))
    }

    // The flows' ad ids are hidden strings (""): the ad fails to load, which closes the page.
    @Test
    fun a16_thePathFlowReportsItsOpeningAndItsAdFragmentClosesThePageOnTheHiddenAdId() {
        val request = request(route(""))
        val factory = FlowRouter.create(request)!!
        val builder = LaunchBuilder(activity, androidx.fragment.app.Fragment())
        factory.configure(builder)
        assertTrue(builder.enabled)
        assertEquals(17, builder.transition)

        val before = AppTestEnv.eventMark()
        val fragment = factory.createFragment(route(""), task) as AdFragment
        assertEquals(1, flowEvents(request, before))
        show(fragment)

        assertEquals(0, fragment.adContainer.childCount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun a16_theArouterFlowStopsOnItsHiddenPagePath() {
        val factory = ArouterFragmentFactory(request(route("")))
        assertThrows(HandlerException::class.java) { factory.createFragment(route(""), task) }
    }

    @Test
    fun theFlowAdFragmentShowsItsAdAndClosesThePageWhenTheAdCloses() {
        val statuses = ArrayList<Any?>()
        val fragment = AdFragment.create("flow_ad") { statuses += it }
        show(fragment)
        assertEquals(1, fragment.adContainer.childCount)
        assertFalse(activity.isFinishing)

        closeAd(fragment)

        assertTrue(statuses.contains(AdStatus.LOAD_SUCCESS))
        assertTrue(statuses.contains(AdStatus.CLOSE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCloseButtonReportsCloseAndClosesThePage() {
        val statuses = ArrayList<Any?>()
        val fragment = AdFragment.create("flow_ad") { statuses += it }
        show(fragment)

        fragment.closeButton.performClick()

        assertTrue(statuses.contains(AdStatus.CLOSE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun c51_theUnlockSceneFlowIsPlacedAtTheBottomReportsItsOpeningAndClosesOnTheHiddenAdId() {
        val request = request(route("unlock"))
        val factory = FlowFragmentFactory(request)
        val builder = LaunchBuilder(activity, androidx.fragment.app.Fragment())
        factory.configure(builder)
        assertEquals(android.view.Gravity.BOTTOM, builder.transition)
        assertTrue(builder.showAlert)

        val before = AppTestEnv.eventMark()
        val fragment = factory.createFragment(route("unlock"), task) as AdFragment
        assertEquals(1, flowEvents(request, before))
        show(fragment)

        assertEquals(0, fragment.adContainer.childCount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theVideoUnlockFlowMakesTheUnlockVideoPageForItsFirstStepAd() {
        val request = FlowRouter.FlowRequest(PopupConfig.PopupRoute("video", paths = listOf("step1@video_ad")), "lock")
        val fragment = VideoUnlockFactory(request).createFragment(route("video"), task) as UnlockAdVideoFragment

        assertEquals(request.toFlowPath(), fragment.flowPath)
        assertEquals(request.toFlowPath().getStepAdName(1), fragment.arguments!!.getString(UnlockAdVideoFragment.argumentKey))
    }

    @Test
    fun b27_everyPopupSceneRouteOpensTheBatteryCardWithItsStepAdsWhileTheRouteNamesAreHidden() {
        // the route names are hidden (""), so every route takes the first branch: card 23
        val request = FlowRouter.FlowRequest(PopupConfig.PopupRoute("", paths = listOf("s1@ad_one", "s2@ad_two")), "lock")
        val fragment = AdFlowFragmentFactory(request).createFragment(route(""), task) as PopupScenesFragment

        @Suppress("DEPRECATION")
        val params = fragment.arguments!!.getParcelable<AdFlowParams>(PopupScenesFragment.KEY_PARAMS)!!
        assertEquals(23, params.step)
        assertTrue(ModuleRegistry.getModules().getModule(params.step) is BatteryScenesPopup)
        assertEquals(request.toFlowPath().getStepAdName(2), params.stepAd2)
        assertEquals(request.toFlowPath().flowKey, params.flowKey)
    }

    @Test
    fun b27_thePopupParamsKeepTheirStepAdsAndFlowKeyThroughAParcel() {
        val params = AdFlowParams(23, true).apply { flowKey = "lock"; stepAd2 = "ad_two"; params = mapOf("k" to "v"); enabled = true }
        val parcel = android.os.Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val restored = AdFlowParams.createFromParcel(parcel)
        assertEquals(listOf("lock", "ad_two", "v", true), listOf(restored.flowKey, restored.stepAd2, restored.params?.get("k"), restored.enabled))
    }

    @Test
    fun b27_aFlowPathReadBackFromItsSerializedFormStillGivesItsKeyAndSteps() {
        val path = FlowRouter.FlowRequest(PopupConfig.PopupRoute("", paths = listOf("s1@ad_one", "s2@ad_two")), "lock").toFlowPath()
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).use { out -> out.writeObject(path) } }

        val read = java.io.ObjectInputStream(bytes.toByteArray().inputStream()).readObject() as FlowPath
        assertEquals(listOf(path.flowKey, path.getStepAdName(2)), listOf(read.flowKey, read.getStepAdName(2)))
    }

    @Test
    fun theDisabledFlowAndAPageFlowWithoutAddressMakeNoFragment() {
        assertNull(DisabledAdFactory(request(route("off"))).createFragment(route("off"), task))
        assertNull(PageFlowFactory(request(route("page"))).createFragment(route("page"), task))
    }
}
