/*
 * A wallet badge that shows a gold amount on a rounded, coloured container. The constructor
 * inflates the layout and hides the view when AppProxy reports started. It then fills an ooOoO000
 * model with shape, colour and corner radius, and copies those into a GradientDrawable set as the
 * container background. setUserGold animates from the number currently shown to the new value over
 * one second, with updates handled by WalletAnimatorListener.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.cache.debug.AppProxy
import com.xuandroidaar.xrnctspark.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import ooOO000o.ooO0O0o0.oOO0o0O.oOO0o0O.ooOoO000

class CommonUserWalletView : ConstraintLayout {
    val binding: UserWalletBinding

    private val walletColor: String



    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val from = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(from, R.layout.libcommon_view_user_wallet, this, true)
        visibility = if (AppProxy.isStarted()) GONE else VISIBLE

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 230)

        val container = binding.container
        var activityModel = ooOoO000()
        activityModel.o0OoOoOO = GradientDrawable.RECTANGLE
        // An unparsable color string falls back to 0
        activityModel.o0OOOOoO = if (this.walletColor.isNotEmpty()) try {
            Color.parseColor(walletColor.trim())
        }  catch (e: Exception) {
            e.printStackTrace()
            0
        }
        else 0
        // This converts 16dp to pixels, for example 32px at density 2.0.
        activityModel.oOO0o0O = (16f * ooOO000o.ooO0O0o0.oOO0o0O.oOO0o0O.oOO0o0O.o0OoOoOO.oOO0o0O().resources.displayMetrics.density)

        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(activityModel.o0OOOOoO)

        if (activityModel.oOO0o0O != 0f) {
            gradientDrawable.setCornerRadius(activityModel.oOO0o0O)
        }

        gradientDrawable.shape = activityModel.o0OoOoOO
        container.background = gradientDrawable

        typedArray.recycle()
    }

    fun setUserGold(gold: Float) {
        val goldText = binding.goldText
        // Text that is empty or not a plain number makes the animation start from 0. For example,
        // text "12.5" with gold 20 animates from 12.5 to 20.
        val fromValue = goldText.text.toString().toFloatOrNull() ?: 0f
        val valueAnimator = ValueAnimator.ofFloat(fromValue, gold)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener(WalletAnimatorListener(this))
        valueAnimator.start()
    }
}
