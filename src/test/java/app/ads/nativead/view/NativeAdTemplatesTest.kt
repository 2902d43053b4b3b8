/*
 * Renders one AdCard through three view templates (FullNativeRenderer, ImageTextTemplateView,
 * NewsAdMediaSimpleTemplate). It checks that each copies the card's title, body or call-to-action
 * text into its views and puts the card's media view first in its media frame where it has one.
 * The last test starts from an SDK ADParam and goes through NativeAdWrapper. The view it creates
 * is placed into a container behind an AdViewHost, and the card it builds forwards clicks to the
 * AdEventAdapter.
 */
package app.ads.nativead.view

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ad.adapter.AdEventAdapter
import ad.view.holder.AdCard
import app.ad.log.AdViewHost
import app.ad.log.NativeAdWrapper
import app.ad.state.AdSlotInfo
import app.ads.render.renderer.FullNativeRenderer
import app.feature.main.ads.embed.template.ImageTextTemplateView
import app.news.ad.template.NewsAdMediaSimpleTemplate
import app.ui.host.ViewGroupHost
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.SoftReference

@RunWith(RobolectricTestRunner::class)
class NativeAdTemplatesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun card(): AdCard {
        val media = View(context)
        // The card carries a 2x2 bitmap for templates with an image slot, and its media is a bare
        // View whose identity is checked later.
        return AdCard(7, "The title", "Install", media, 1, emptyList(), "The body", "", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun a07_theFullScreenTemplateFillsTitleCtaMediaAndImage() {
        val renderer = FullNativeRenderer()
        val card = card()

        // create fills renderer.binding, which the assertions read directly; with the card's
        // bitmap set, the image view is expected to be visible.
        renderer.create(context, FrameLayout(context), card)

        assertEquals("The title", renderer.binding.titleView.text)
        assertEquals("Install", renderer.binding.ctaView.text)
        assertSame(card.adView, renderer.binding.mediaContainer.getChildAt(0))
        assertEquals(View.VISIBLE, renderer.binding.imageView.visibility)
    }

    @Test
    fun b18_theFeedImageTextTemplateFillsTitleBodyAndCta() {
        val template = ImageTextTemplateView()
        // create returns the inflated root, and the text views are found in it by their ids in the
        // app's R.
        val root = template.create(context, FrameLayout(context), card())

        assertEquals("The title", root.findViewById<TextView>(com.xuandroidaar.xrnctspark.R.id.title).text)
        assertEquals("The body", root.findViewById<TextView>(com.xuandroidaar.xrnctspark.R.id.body).text)
        assertEquals("Install", root.findViewById<TextView>(com.xuandroidaar.xrnctspark.R.id.cta).text)
    }

    @Test
    fun c42_theNewsSimpleTemplatePutsTheMediaIntoItsFrame() {
        val template = NewsAdMediaSimpleTemplate()
        val card = card()

        template.create(context, FrameLayout(context), card)

        assertEquals("The title", template.binding!!.titleText.text)
        assertSame(card.adView, template.binding!!.contentFrame.getChildAt(0))
    }

    @Test
    fun a06_aLoadedSdkAdBecomesACardInAScalingContainer() {
        val param = ADParam("feed", "feed")
        val wrapper = NativeAdWrapper(AdSlotInfo("feed", "native", "feed_code"), param)
        val container = FrameLayout(context)
        // activityHolder is a SoftReference to a ViewGroupHost around container, so replaceContent
        // is expected to put the view into that container.
        val host = AdViewHost().apply { activityHolder = SoftReference(ViewGroupHost(container)) }
        val clicks = ArrayList<String>()
        val events = object : AdEventAdapter("feed") {
            override fun onAdClicked(adInfo: ADParam?) {
                clicks += "click"
            }
        }

        // createView is expected to return an AdContainerLayout, which replaceContent then makes
        // the container's first child.
        val view = wrapper.createView("feed", host, null, events)
        host.replaceContent(view, "feed")

        assertTrue(view is AdContainerLayout)
        assertSame(view, container.getChildAt(0))
        // This card is built apart from the shown view. Its layoutType is 1 and its adView is an
        // ImageView, and calling its click listener is expected to reach onAdClicked exactly once.
        val card = wrapper.createLayoutParams(context, "feed", null, events)
        assertEquals(1, card.layoutType)
        assertTrue(card.adView is ImageView)
        card.clickListener!!.onClick(view)
        assertEquals(listOf("click"), clicks)
    }
}
