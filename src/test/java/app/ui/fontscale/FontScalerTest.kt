/*
 * Tests that FontScaler, once attached to a root view, rescales each TextView under it when the
 * text scale setting changes, and reports each new size to its listener.
 */
package app.ui.fontscale

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import core.settings.display.text.TextScaleSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FontScalerTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The scale is shared through TextScaleSettings, so it is set back to 1 before each test.
        TextScaleSettings.instance.scaleSink.set(1f)
    }

    @Test
    fun d22_fontScalerRescalesEveryTextViewUnderTheRootWhenTheUserPicksASize() {
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Sizes are set in pixels so the scaled sizes can be compared directly with textSize,
        // which is in pixels.
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f) }
        val body = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f) }
        val root = LinearLayout(context).apply { addView(title); addView(body) }
        val scaled = mutableListOf<Float>()
        val scaler = FontScaler()
        // The listener records each new size in the order the views are scaled.
        scaler.listener = object : FontScaler.ScaleListener {
            override fun onTextScaled(view: TextView, newTextSize: Float) {
                scaled.add(newTextSize)
            }

            override fun onScaleChanged() {}
        }
        // The root is put on screen before the scaler is attached.
        context.setContentView(root)
        // After attaching, the scaler reacts to changes of the setting; nothing changes until the
        // setting is set.
        scaler.attachTo(root)

        val settings = TextScaleSettings.instance
        // Setting the scale for choice 2 pushes the new factor to the attached scaler at once,
        // with no looper step.
        settings.scaleSink.set(settings.scaleFor(2))

        // Both views grow by the same factor, 1.2: 20 px becomes 24 px and 10 px becomes 12 px.
        assertEquals(24f, title.textSize, 0.01f)
        assertEquals(12f, body.textSize, 0.01f)
        // The listener heard title then body, in the order they were added to the root.
        assertEquals(listOf(24f, 12f), scaled)
    }
}
