/*
 * Floating money bubble that inflates its layout into itself and starts an endless up-and-down
 * float with a random start delay. Clicks on the whole view go to a SuspenseClickListener built
 * around it. The background image's drawable is exposed through DrawableProvider, and
 * setCountDownGroup writes countdown text with the number coloured. positionTag, money and
 * listener are plain state for other code to set and read, and translationYAnim stays public so
 * other code can reach the running animator.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.xuandroidaar.xrnctspark.R
import app.anim.fly.DrawableProvider
import app.ui.click.SuspenseClickListener
import kotlin.random.Random

class SuspenseMoneyView(context: Context) : ConstraintLayout(context, null, 0),
    DrawableProvider {

    var positionTag: String = ""
    private val moneyBg: AppCompatImageView
    private val countDownTv: AppCompatTextView

    var money: String = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 115)
    var listener: OnMoneyClickListener? = null

    var translationYAnim: ObjectAnimator? = null

    init {
        val v = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val moneyTv = v.findViewById<AppCompatTextView>(R.id.viewMoneyTv)
        moneyBg = v.findViewById(R.id.viewMoneyBg)
        val countDownGroup = v.findViewById<Group>(R.id.viewMoneyCountDownGroup)
        countDownTv = v.findViewById<AppCompatTextView>(R.id.viewMoneyCountDownTv)

        // 上下循环浮动，起始延迟随机
        translationYAnim = ObjectAnimator.ofFloat(
            v,
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 20),
            -8f, 8f, -8f
        )
        // One cycle moves through -8, 8 and back to -8, so RESTART repeats without a visible jump.
        translationYAnim?.duration = 1500
        translationYAnim?.repeatCount = ValueAnimator.INFINITE
        translationYAnim?.repeatMode = ValueAnimator.RESTART
        translationYAnim?.interpolator = AccelerateDecelerateInterpolator()
        // Picks a delay from 0 to 1000 inclusive, so several of these views do not float in step.
        translationYAnim?.startDelay = (0L..1000L).random(Random)
        translationYAnim?.start()

        setOnClickListener(SuspenseClickListener(this))
    }

    override fun getDrawable(): Drawable? {
        // Gives DrawableProvider the background image's current drawable, which may be null.
        return moneyBg.getDrawable()
    }

    fun setCountDownGroup(countDown: Int) {
        // The number is appended after a fixed prefix, so the text always ends with the countdown
        // value.
        val str = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 72) + countDown + ""
        val numRes = arrayOf<String?>("$countDown")
        val color = Color.parseColor(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 72))
        val spannable = SpannableString(str)
        // A parsed colour of 0, which is fully transparent, skips colouring and leaves the text
        // plain.
        if (color != 0) {
            // 给每个数字的首次出现处着色
            for (num in numRes) {
                if (num != null) {
                    // indexOf finds the first match anywhere in the string, prefix included, so
                    // the span covers that first match; for example, countDown 5 is coloured at
                    // the first "5".
                    val start = str.indexOf(num)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        num.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        countDownTv.setText(spannable)
    }

    interface OnMoneyClickListener {
        fun onMoneyClick(view: View, money: String, tag: String?, recycle: Boolean)
    }
}
