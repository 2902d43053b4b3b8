/*
 * Text view that hands its text sizing to an ActivityModel helper, attaching and detaching it with
 * the window outside edit mode, and shows a bold typeface while selected.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import common.ui.text.helper.ActivityModel

class NewsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val helper: ActivityModel

    init {
        helper = ActivityModel(this, context, attrs, defStyleAttr)
    }

    /**
     * Declared after the init block so helper is already assigned when helper.scale is read.
     */
    @JvmField
    val textSizeHelper = support.widget.text.autosize.TextSizeHelper(this, helper.scale)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int) : this(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            helper.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            helper.detach()
        }
    }

    fun setBaseTextSize(pixels: Float) {
        helper.setTextSize(pixels)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Deselecting builds the normal-style variant of the current typeface instead of
            // keeping the bold one.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
