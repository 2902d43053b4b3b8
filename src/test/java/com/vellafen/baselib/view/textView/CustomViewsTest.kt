package com.vellafen.baselib.view.textView

import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.mc.cpyr.guide.view.AutoScaleTextView
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun e33_aTitleFromALayoutTooLongForItsWidthShrinksUntilItFits() {
        val attrs = Robolectric.buildAttributeSet().build()
        val title = LayoutInflater.from(activity).createView(AutoScaleTextView::class.java.name, null, attrs) as AutoScaleTextView
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60f)
        title.text = "A headline far too long for this narrow box"

        title.layout(0, 0, 200, 80)

        assertTrue(title.textSize < 60f)
        assertTrue(title.paint.measureText(title.text.toString()) <= 200f)
    }

    @Test
    fun e33_aQueueTextFromALayoutShowsItsFirstText() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.first_text, "Today").build()

        val queue = LayoutInflater.from(activity).createView(QueueTextView::class.java.name, null, attrs) as QueueTextView

        assertEquals("Today", queue.firstTextView.text.toString())
    }
}
