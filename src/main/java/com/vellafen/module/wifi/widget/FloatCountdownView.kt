/*
 * A text view that counts down a number of seconds, shown as minutes and seconds in red, and falls
 * back to a default text in white at zero. startCountdown either shows the default text at once or
 * starts a one-second RxJava interval on the main thread. Every path goes through
 * setCountdownText, which formats the remaining time, or at zero or below disposes the interval
 * and restores the default text.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import lib.common.view.ext.setTextColorRes

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 带倒计时的textView
 */
class FloatCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Holds the running interval so setCountdownText can dispose it when the count runs out.
     */
    var countdownDisposable: Disposable? = null
    private var defaultText: String =
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 180)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatCountdownView)
        // A floatDefaultText attribute from XML replaces the built-in default; when it is absent,
        // the earlier value stays.
        defaultText =
            typedArray.getString(R.styleable.FloatCountdownView_floatDefaultText)
                ?: defaultText
        typedArray.recycle()
    }

    private fun setCountdownText(time: Long) {
        val displayText = if (time <= 0) {
            countdownDisposable?.dispose()
            countdownDisposable = null
            setTextColorRes(R.color.white)
            defaultText
        } else {
            // Splits the seconds into minutes and a remainder, so 125 gives 2 and 5 for the format
            // text.
            val min = time / 60
            val sec = time % 60
            val formatText =
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 199)
            String.format(
                Locale.getDefault(), formatText, min, sec
            )
        }

        text = displayText
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(time: Long) {
        // 达到上限时直接显示默认文本
        when {
            // Values of 600000 or more skip the countdown and show the default text in white, the
            // same as zero.
            time >= 600 * 1000L -> {
                setCountdownText(0L)
            }
            time <= 0 -> {
                setCountdownText(time)
            }
            else -> {
                setCountdownText(time)
                setTextColorRes(R.color.red)
                // The first tick arrives after one second with t = 0, and t then grows by one each
                // second. The shown value is time - t until it reaches zero and the interval is
                // disposed.
                countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(t: Long) {
                            setCountdownText(time - t)
                        }
                    })
            }
        }
    }

    /**
     * 设置默认文本
     */
    fun setDefaultText(text: String) {
        // Takes effect only the next time the count reaches zero; the text on screen is not
        // refreshed here.
        defaultText = text
    }
}
