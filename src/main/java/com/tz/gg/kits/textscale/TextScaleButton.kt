/*
 * A button whose text size follows a shared text scale. While attached to a window (outside layout
 * preview) its TextScaler helper is registered, and on detach the helper's observer is removed
 * from TextScaleManager's scale source, so the two calls must stay paired. setBaseTextSize stores
 * a base size in sp and applies it multiplied by the helper's current scale.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.core.kit.common.textscale.TextScaleManager
import app.ui.textscale.TextScaler

class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    @JvmField
    val scaleHelper = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        scaleHelper.register()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        // Stop following text scale changes once detached
        TextScaleManager.instance.scaleSource.removeObserver(scaleHelper.scaleObserver)
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaleHelper.baseTextSize = baseTextSize
        scaleHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // Example: a base of 14 with a scale of 1.2 gives 16.8sp on screen, while 14 is kept for
        // later rescaling.
        scaleHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaleHelper.scale)
    }
}
