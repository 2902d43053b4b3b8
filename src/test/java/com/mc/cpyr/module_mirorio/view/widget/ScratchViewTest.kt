package com.mc.cpyr.module_mirorio.view.widget

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ScratchViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun touch(view: View, action: Int, x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        return view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun e08_theScratchCardTakesEveryStrokeOfTheFinger() {
        val card = ScratchView(activity)

        assertTrue(touch(card, MotionEvent.ACTION_DOWN, 10f, 10f))
        assertTrue(touch(card, MotionEvent.ACTION_MOVE, 40f, 30f))
        assertTrue(touch(card, MotionEvent.ACTION_UP, 40f, 30f))
    }

    @Test
    fun e08_theCoverColourIsAHiddenString() {
        val card = ScratchView(activity)

        assertThrows(StringIndexOutOfBoundsException::class.java) {
            card.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun e08_aScratchCardFromALayoutRevealsItsPictureWhereScratched() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.outter_bg, "@drawable/scenes_ic_envelope_wx").build()
        val card = LayoutInflater.from(activity).createView(ScratchView::class.java.name, null, attrs) as ScratchView
        // measuring makes the cover, then stops at its colour, a hidden string
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            card.measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        }
        touch(card, MotionEvent.ACTION_DOWN, 10f, 20f)
        touch(card, MotionEvent.ACTION_MOVE, 40f, 20f)

        val shown = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(shown))

        val picture = (ContextCompat.getDrawable(activity, R.drawable.scenes_ic_envelope_wx) as BitmapDrawable).bitmap
        assertEquals(picture.getPixel(20, 20), shown.getPixel(20, 20))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun e08_aScratchCardOverAPlainColourBuildsFromALayout() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.outter_bg, "@android:color/white").build()

        assertTrue(LayoutInflater.from(activity).createView(ScratchView::class.java.name, null, attrs) is ScratchView)
    }
}
