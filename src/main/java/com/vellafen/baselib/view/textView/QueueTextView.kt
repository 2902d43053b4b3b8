/*
 * A LinearLayout holding three text views, each styled from its own group of custom XML
 * attributes. The constructor reads the text, color, size and style for first, second and end from
 * the QueueTextView styleable. It builds the three views from those values and adds them in that
 * order. The public fields let callers change them afterwards. Unset attributes fall back to
 * black, 16 and style 0.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.xuandroidaar.xrnctspark.R

@SuppressLint("Recycle")
class QueueTextView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    lateinit var firstTextView: TextView
    lateinit var secondTextView: TextView
    lateinit var endTextView: TextView
    /**
     * All three lateinit fields are assigned here, so they are ready once construction returns.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QueueTextView)

        //first数据
        val firstTextColor = typedArray.getColor(
            R.styleable.QueueTextView_first_textColor,
            resources.getColor(R.color.black)
        )
        // getString returns null when the attribute is absent, which leaves that text view empty.
        val firstText = typedArray.getString(R.styleable.QueueTextView_first_text)
        val firstTextSize =
            typedArray.getDimension(R.styleable.QueueTextView_first_textSize, 16f)
        // The value is used as a Typeface style flag: 0 normal, 1 bold, 2 italic, 3 bold italic.
        val firstTextStyle = typedArray.getInt(R.styleable.QueueTextView_first_textStyle, 0)
        //second数据
        val secondTextColor = typedArray.getColor(
            R.styleable.QueueTextView_second_textColor,
            resources.getColor(R.color.black)
        )
        val secondText = typedArray.getString(R.styleable.QueueTextView_second_text)
        val secondTextSize =
            typedArray.getDimension(R.styleable.QueueTextView_second_textSize, 16f)
        val secondTextStyle = typedArray.getInt(R.styleable.QueueTextView_second_textStyle, 0)

        //end数据
        val endTextColor = typedArray.getColor(
            R.styleable.QueueTextView_end_textColor,
            resources.getColor(R.color.black)
        )
        val endText = typedArray.getString(R.styleable.QueueTextView_end_text)
        val endTextSize =
            typedArray.getDimension(R.styleable.QueueTextView_end_textSize, 16f)
        val endTextStyle = typedArray.getInt(R.styleable.QueueTextView_end_textStyle, 0)

        //赋值
        firstTextView = TextView(context)
        firstTextView.text = firstText
        firstTextView.setTextColor(firstTextColor)
        firstTextView.textSize = firstTextSize
        firstTextView.setTypeface(Typeface.DEFAULT, firstTextStyle)

        secondTextView = TextView(context)
        secondTextView.text = secondText
        secondTextView.setTextColor(secondTextColor)
        secondTextView.textSize = secondTextSize
        secondTextView.setTypeface(Typeface.DEFAULT, secondTextStyle)

        endTextView = TextView(context)
        endTextView.text = endText
        endTextView.setTextColor(endTextColor)
        endTextView.textSize = endTextSize
        endTextView.setTypeface(Typeface.DEFAULT, endTextStyle)

        this.addView(firstTextView)
        this.addView(secondTextView)
        this.addView(endTextView)
    }
}
