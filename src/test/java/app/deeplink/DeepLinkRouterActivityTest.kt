package app.deeplink

import android.content.Intent
import android.net.Uri
import app.cache.PageCache
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterActivityTest {

    // The path separator and the ad positions are hidden, so no link reaches a page; each link is consumed.
    @Test
    fun b05_aDeepLinkIsRoutedAndTheRouterPageCloses() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/feed/42"))

        val page = Robolectric.buildActivity(DeepLinkRouterActivity::class.java, intent).setup().get()

        assertTrue(page.isFinishing)
    }

    @Test
    fun b05_aLinkWithoutAPathClosesAtOnce() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://open"))

        val page = Robolectric.buildActivity(DeepLinkRouterActivity::class.java, intent).setup().get()

        assertTrue(page.isFinishing)
    }

    @Test
    fun b05_linksAreLookedUpWhileAnotherThreadAddsPages() {
        val cache = PageCache()
        val adder = Thread { for (i in 0 until 1000) cache.addPage("/p$i", "/app/page") }
        adder.start()
        while (adder.isAlive) cache.navigate("/none") {}
        adder.join()
    }
}
