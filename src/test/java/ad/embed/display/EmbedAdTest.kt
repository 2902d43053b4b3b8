/*
 * Robolectric tests of the embedded-ad path in web pages: the routed interrupt service, the
 * renderer that fills an article box, and the web client that injects script. The route test reads
 * the generated ARouter group by reflection and builds the service it names. The renderer test
 * counts calls to the Closeable it is given, and the web client test inspects the script held by
 * its injector.
 */
package ad.embed.display

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.testing.AdTestSupport
import app.ad.state.AdSlotInfo
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.tz.gg.pipe.web.WebViewInterruptServer
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Closeable

@RunWith(RobolectricTestRunner::class)
class EmbedAdTest {

    @Test
    fun a12_theInterruptServiceIsInTheRouteTableAndGivesTheAdClientForItsPage() {
        // Filled from the generated route group class for group pipeext, found by name and built
        // through reflection.
        val routes = HashMap<String, RouteMeta>()
        (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$pipeext").getDeclaredConstructor().newInstance() as IRouteGroup).loadInto(routes)

        // Builds the service registered under the interrupt path with its no-argument constructor;
        // getValue throws if that path is absent from the map.
        val server = routes.getValue("/pipeext/web/interrupt").destination.getDeclaredConstructor().newInstance() as WebViewInterruptServer

        // the page name it matches is a hidden string (""), so only "" gets the ad client
        assertTrue(server.loadInterrupt("") is EmbedAdWebClient)
        assertTrue(server.loadInterrupt("news") is WebInterruptServerImpl.DefaultController)
    }

    @Test
    fun a12_theArticleBoxClosesWhenItsAdFails() {
        // the renderer's placement is a hidden string (""), and the SDK has no position without a name
        AdTestSupport.configure(AdSlotInfo("", "native", "embed_code"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val box = FrameLayout(activity)
        activity.setContentView(box)
        var closed = 0

        // The Closeable counts its calls, so after idle the box is expected to be closed exactly
        // once when its ad fails.
        EmbedAdRenderer().render(box, Closeable { closed++ }, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        AdTestSupport.idle()

        assertEquals(1, closed)
        // The box is also expected to get a positive left padding.
        assertTrue(box.paddingLeft > 0)
    }

    @Test
    fun a12_theWebClientHandsThePageAdSlotToTheRenderer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val client = EmbedAdWebClient(injectOnFinish = true)

        client.showEmbedAd(activity, activity, webView)

        // showEmbedAd is expected to leave a non-null jsInjector whose script contains the text
        // adph-ads.
        assertTrue(client.jsInjector!!.jsCode.contains("adph-ads"))
    }
}
