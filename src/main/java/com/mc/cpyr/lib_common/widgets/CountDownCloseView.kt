/*
 * A ConstraintLayout that counts down in whole seconds and then swaps the number for a close
 * image. The constructor inflates the layout, reads count_down_time (default 3), disables the view
 * and starts a CountDownTimer at once. The count therefore begins at construction, not when the
 * view is shown. Ticks write the seconds left into timeText. onFinish re-enables the view, hides
 * the text and shows the image. The running timer is also exposed through countDownTimer.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdLogger as LoggerFactory
import app.module.common.lib.LayoutIds
import app.module.common.lib.Styleables
import app.module.common.lib.ViewIds
import app.util.strings.codec.bytes.StringCodec

class CountDownCloseView : ConstraintLayout {
    private val log: LoggerFactory.DispatchLogger
        get() = LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 249))

    /**
     * The timer is built from this value in the constructor, so changing it later has no effect on
     * the running countdown.
     */
    var countDownTime: Int = 3

    private var timer: CountDownTimer

    var timeText: AppCompatTextView

    var closeImage: AppCompatImageView

    var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Gives outside code access to the private logger of a given view.
         */
        fun logOf(view: CountDownCloseView): LoggerFactory.DispatchLogger = view.log
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = View.inflate(context, LayoutIds.libcommmon_view_count_down_close, this)
        timeText = view.findViewById(ViewIds.withdrawViewCloseTimeTv)
        closeImage = view.findViewById(ViewIds.withdrawViewCloseIv)
        val array = context.obtainStyledAttributes(attrs, Styleables.CountDownCloseView)
        this.countDownTime = array.getInteger(Styleables.CountDownCloseView_count_down_time, 3)
        array.recycle()
        // The view stays disabled until onFinish enables it.
        isEnabled = false
        // A count of 3 gives 3000 ms in total, with a tick every 1000 ms.
        timer = object : CountDownTimer(countDownTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                log.i("倒计时==${millisUntilFinished / 1000}")
                // Integer division drops the fraction, so 2400 ms shows 2.
                timeText.text = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                isEnabled = true
                timeText.visibility = GONE
                closeImage.visibility = VISIBLE
            }
        }
        timer.start()
        countDownTimer = timer
    }

}
