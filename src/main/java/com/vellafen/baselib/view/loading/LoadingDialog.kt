/*
 * A centered, wrap-content loading dialog whose message can be set before or after it is shown.
 * setMessage stores the text and updates the text view once onCreate has inflated the layout and
 * found it. onCreate then replays the stored message, so an earlier call still appears.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.xuandroidaar.xrnctspark.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
    /**
     * Stays null until onCreate runs, so before that setMessage only records the text.
     */
    var loadingText: TextView? = null
    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        loadingText?.run {
            // A null or empty message hides the text view rather than leaving a blank line.
            visibility = if (message.isNullOrEmpty()) {
                View.GONE
            } else {
                text = message
                View.VISIBLE
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.run {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        val contentView = View.inflate(context, R.layout.base_progress_loading, null)
        loadingText = contentView.findViewById(R.id.loading_text_tv)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        setContentView(contentView, lp)
        setMessage(message)
    }

}
