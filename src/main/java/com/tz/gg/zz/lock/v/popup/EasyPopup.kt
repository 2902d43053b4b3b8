package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

// A popup window built from a layout and shown next to an anchor view.
class EasyPopup {

    // Called once the content view is made.
    interface oOO0o0O {
        fun oOO0o0O(view: View, popup: EasyPopup)
    }

    var context: Context? = null
    var contentView: View? = null
    var layoutRes: Int = 0
    var fullWidth = false
    var focusable = true
    var outsideTouchable = true
    var initializer: oOO0o0O? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    var layoutId: Int
        get() = layoutRes
        set(value) {
            layoutRes = value
        }

    var onViewListener: oOO0o0O?
        get() = initializer
        set(value) {
            initializer = value
        }

    var onDismissListener: PopupWindow.OnDismissListener?
        get() = dismissListener
        set(value) {
            dismissListener = value
        }

    var popupWindow: PopupWindow? = null
        private set

    fun create(): EasyPopup {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutRes, null)
        contentView = view
        val width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setOnDismissListener(dismissListener)
        }
        initializer?.oOO0o0O(view, this)
        return this
    }

    // Whether the popup shows.
    fun ooOO000o(): Boolean = popupWindow?.isShowing == true

    // Shows the popup by the anchor: yGravity 0 centre, 1 above, 2 below, 3 top edges, 4 bottom edges;
    // xGravity 0 centre, 1 left of, 2 right of, 3 left edges, 4 right edges.
    fun oO0O00O0(anchor: View, yGravity: Int, xGravity: Int) {
        val window = popupWindow ?: create().popupWindow!!
        val view = contentView!!
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = if (fullWidth) anchor.rootView.width else view.measuredWidth
        val height = view.measuredHeight
        val y = when (yGravity) {
            0 -> -(anchor.height + height) / 2
            1 -> -(anchor.height + height)
            3 -> -anchor.height
            4 -> -height
            else -> 0
        }
        val x = when (xGravity) {
            1 -> -width
            2 -> anchor.width
            4 -> anchor.width - width
            3 -> 0
            else -> (anchor.width - width) / 2
        }
        window.showAsDropDown(anchor, x, y)
    }

    // Closes the popup.
    fun ooOoO000() {
        popupWindow?.dismiss()
    }
}
