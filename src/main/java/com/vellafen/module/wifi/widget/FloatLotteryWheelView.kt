/*
 * Floating lottery wheel view that inflates its data-bound layout into itself when attached and
 * unbinds it when detached. The overloaded constructors let it be used from XML.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.wifi.databinding.FloatLotteryWheelBinding
import com.xuandroidaar.xrnctspark.R

class FloatLotteryWheelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    private lateinit var binding: FloatLotteryWheelBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflating here rather than in the constructor means binding exists only after the first
        // attach, which onDetachedFromWindow relies on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_view_float_lottery_wheel, this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
