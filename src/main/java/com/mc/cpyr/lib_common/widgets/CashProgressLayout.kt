/*
 * A data-bound RelativeLayout for a cash progress display. It inflates its layout, binds itself as
 * the model and reads a mode attribute into mMode. Setting mMoney updates mProgress and plays a
 * one-second decelerating animation from 0 to the whole amount. Setting mMax formats the amount
 * left (mMax minus mMoney) into sMAX and stores a lowered maximum in mMaxProgress. The label reads
 * mMoney when mMax is set, so setting mMoney afterwards leaves the label unchanged.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.module.common.lib.LayoutIds
import app.module.common.lib.Styleables
import app.module.common.lib.data.user.UserManager
import app.module.common.lib.databinding.CashProgressViews
import app.ui.binding2.ProgressAnimationListener
import app.util.strings.codec.bytes.StringCodec
import app.util.text.format.TextFormatter
import oo00oOOo.O00ooooO.oOO0o0O

class CashProgressLayout : RelativeLayout {

    var mMoney: Float = 0f
        set(value) {
            field = value
            mProgress.set(value.toInt())
            // Truncates toward zero, so 12.9f becomes 12, and 0.5f becomes 0 and gets no
            // animation.
            val progressValue = field.toInt()
            // end() moves a running animation to its final value before the new one replaces it.
            if (animator != null) {
                animator!!.end()
            }
            // Zero or negative amounts only set mProgress directly.
            if (progressValue > 0) {
                // 启动动画
                animator = ValueAnimator.ofInt(0, progressValue)
                animator!!.duration =
                    1000 // 设置动画时长为1秒
                animator!!.interpolator =
                    DecelerateInterpolator() // 减速插值器
                animator!!.repeatCount =
                    0 // 不重复
                animator!!.addUpdateListener(
                    ProgressAnimationListener(
                        this
                    )
                )
                animator!!.start()
            }
        }

    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    var mMax: Int = 100
    set(value) {
        // The result is a Float: a value of 100 with mMoney at 40.5 formats 59.5.
        val amount = UserManager.getInstance().formatMoney(value - mMoney)
        // Label text built around the remaining amount
        val builder = StringBuilder()
        TextFormatter.appendDecoded(byteArrayOf(), 180, builder, amount)
        sMAX.set(builder.append(oOO0o0O.o0OOooO0(byteArrayOf(), 166)).toString())
        // The maximum progress is 30 below the given value, e.g. 100 gives 70.
        mMaxProgress.set(value - 30)
    }

    var mMode: ObservableField<Int> = ObservableField(0)
    /**
     * Holds the current animation so the next mMoney assignment can end it.
     */
    var animator: ValueAnimator? = null

    lateinit var binding: CashProgressViews

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 139)
        }
    }

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs, 0){
        // Passing true attaches the inflated layout directly to this view.
        binding  = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.libcommon_layout_cash_progress,this,true)
        binding.setModel(this)
        var typeArray: TypedArray? = null
        // If reading the attribute fails, the exception is printed and mMode stays 0. The finally
        // block still recycles the array.
        try {
            typeArray = context.obtainStyledAttributes(attrs, Styleables.CashProgressLayout)
            mMode.set(typeArray.getInt(Styleables.CashProgressLayout_mode, 0))
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            typeArray?.recycle()
        }
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

}
