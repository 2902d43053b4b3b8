package com.tz.gg.kits.textscale

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.vellafen.apiimpl.news.widget.NewsTabView
import core.settings.display.text.TextScaleSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextScaleViewsTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        TextScaleSettings.instance.scaleSink.set(1f)
    }

    @Test
    fun e15_textScaleViewsFollowTheChosenSizeOnlyWhileAttached() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = TextScaleTextView(activity).apply { setBaseTextSize(10f) }
        val button = TextScaleButton(activity).apply { setBaseTextSize(10f) }
        val root = LinearLayout(activity).apply { addView(text); addView(button) }
        activity.setContentView(root)
        val settings = TextScaleSettings.instance
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, activity.resources.displayMetrics)

        settings.scaleSink.set(settings.scaleFor(2))
        assertEquals(px * 1.2f, text.textSize, 0.01f)
        assertEquals(px * 1.2f, button.textSize, 0.01f)

        root.removeView(text)
        settings.scaleSink.set(settings.scaleFor(0))
        assertEquals(px * 1.2f, text.textSize, 0.01f)
        assertEquals(px * 0.85f, button.textSize, 0.01f)
    }

    @Test
    fun e15_newsTabLabelIsBoldWhenSelectedAndFollowsTheSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewsTabView(activity)
        tab.setBaseTextSize(30f)
        activity.setContentView(tab)

        TextScaleSettings.instance.scaleSink.set(TextScaleSettings.instance.scaleFor(2))
        tab.isSelected = true

        assertEquals(36f, tab.textSize, 0.01f)
        assertEquals(Typeface.BOLD, tab.typeface.style)
        tab.isSelected = false
        assertEquals(Typeface.NORMAL, tab.typeface.style)
    }

    @Test
    fun e15_aNewsTabFromALayoutKeepsItsTextAndSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "Hot")
            .addAttribute(android.R.attr.textSize, "20px")
            .build()

        val tab = NewsTabView(activity, attrs)

        assertEquals("Hot", tab.text.toString())
        assertEquals(20f, tab.helper.baseTextSize, 0.01f)
    }
}
