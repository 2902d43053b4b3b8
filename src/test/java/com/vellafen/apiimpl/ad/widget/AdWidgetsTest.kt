package com.vellafen.apiimpl.ad.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.log.image.ImageRequestHandler
import app.log.image.ImageRequestListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    // A fit-mode-4 container for a 100 x 50 creative, holding the given creative, measured 200 wide.
    private fun measuredScalingContainer(creative: View?): AdContainerLayout {
        val layout = AdContainerLayout(context)
        layout.fitMode = 4
        layout.contentWidth = 100
        layout.contentHeight = 50
        creative?.let { layout.addView(it) }
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return layout
    }

    @Test
    fun e32_aFixedSizeCreativeIsScaledToTheContainerWidth() {
        val creative = View(context)
        val layout = measuredScalingContainer(creative)
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        assertEquals(100, layout.measuredHeight)
        assertEquals(2f, creative.scaleX)
        assertEquals(100, creative.width)
    }

    @Test
    fun e32_aScalingContainerWithNoCreativeYetMeasuresLikeAFrame() {
        assertEquals(200, measuredScalingContainer(null).measuredWidth)
    }

    @Test
    fun e32_theImageIsLoadedOnceLaidOutAtItsLongerSide() {
        val requests = ArrayList<String>()
        ImageRequestHandler.getInstance().value = object : ImageRequestListener {
            override fun load(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int): Boolean {
                requests += "$model $width"
                return true
            }

            override fun fallback(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int) = false
        }
        val image = AdImageView(context)
        image.imageUrl = "http://img/ad.png"

        image.layout(0, 0, 300, 120)
        image.layout(0, 0, 300, 120)

        assertEquals(listOf("http://img/ad.png 300"), requests)
        ImageRequestHandler.getInstance().value = null
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun e32_theAppsLoaderShowsTheAdPictureOnceLaidOut() {
        val file = File(context.cacheDir, "ad.png")
        file.outputStream().use { Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = AdImageView(context)
        image.imageUrl = file.path

        image.layout(0, 0, 300, 120)
        val end = System.currentTimeMillis() + 30_000
        while ((image.drawable as? BitmapDrawable)?.bitmap?.width != 7 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(Color.RED, (image.drawable as BitmapDrawable).bitmap.getPixel(3, 2))
    }
}
