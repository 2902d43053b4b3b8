/*
 * Floating lottery view built only from code. Each attach inflates its layout and spins the inner
 * image, and each detach unbinds.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.context2.ContextUtils
import app.wifi.databinding.FloatLotteryBinding
import com.vellafen.baselib.view.anim.SpinAnimator
import com.xuandroidaar.xrnctspark.R

class FloatLotteryView(context: Context) : FrameLayout(context) {
    private lateinit var binding: FloatLotteryBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_view_float_lottery, this, true)
        // The spin runs only when the context resolves to a FragmentActivity, whose lifecycle is
        // handed to the animator.
        ContextUtils.getFragmentActivity(context)?.apply {
            SpinAnimator(lifecycle, binding.imageView, -90f, 360f, -90f).start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
