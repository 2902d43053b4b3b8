/*
 * Shows a floating gold widget tied to a stored timed entry, chosen by the index attribute from
 * XML. The constructor reads the index. On attach the view inflates its layout, starts a jump
 * animation and runs a countdown worked out from that entry's time. Detaching stops the countdown
 * and unbinds.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.context2.ContextUtils
import app.timeline.model.TimedEntry
import app.wifi.data.records.holder.DatabaseHolder
import app.wifi.databinding.FloatGoldBinding
import com.vellafen.baselib.view.anim.JumpAnimator
import com.xuandroidaar.xrnctspark.R
import java.util.Date

class FloatGoldView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * This runs on first access in onAttachedToWindow, after init has set index, so the lookup
     * uses the XML value. An entry with a matching start is reused; otherwise a new type 2 entry
     * is appended so later lookups find it.
     */
    private val mFloatEntity by lazy {
        val entry = DatabaseHolder.initializerLazy.value.getDatabase().first.firstOrNull { it.start == index }
        if (entry != null) {
            return@lazy entry
        }
        val temp = TimedEntry(start = index, type = 2)
        DatabaseHolder.initializerLazy.value.getDatabase().first.add(temp)
        return@lazy temp
    }
    private lateinit var binding: FloatGoldBinding
    private var index = 0

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FloatGoldView)
        index = typedArray.getInteger(R.styleable.FloatGoldView_index, 0)
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_view_float_gold, this, true)
        ContextUtils.getFragmentActivity(context)?.apply {
            // The animation runs only when the context resolves to a FragmentActivity, whose
            // lifecycle is passed to the animator.
            JumpAnimator(lifecycle, this@FloatGoldView, -10F, 5F, -10F).start((0L..1000L).random())
        }
        // This is the seconds left of a 600000 ms window since the entry's time: an entry stamped
        // 240000 ms ago gives (600000 - 240000) / 1000 = 360.
        val countdown = (600000 - (Date().time - mFloatEntity.time)) / 1000
        binding.countdownView.startCountdown(countdown)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val countdownView = binding.countdownView
        // Disposing and clearing the subscription keeps the countdown from outliving the view, and
        // a later attach starts a fresh one.
        countdownView.countdownDisposable?.dispose()
        countdownView.countdownDisposable = null
        binding.unbind()
    }
}
