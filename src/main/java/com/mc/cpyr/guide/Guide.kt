package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.guide.ui.GuideCallbacks
import app.guide.ui.GuideClicks
import app.ui.guide.GuideItem

// The new-user guide overlay: dims the screen around a target view and shows its pages below the target.
class Guide private constructor(private val builder: Builder) {

    class Config {
        var guideIntercept = true
        var autoDismiss = true
        var backgroundAlpha = 150
        var shapePadding = 0
        var anchorPadding = 0
    }

    class Builder {
        val config = Config()
        var target: View? = null
        var actionLayout: GuideCallbacks? = null
        var clickConfig: GuideClicks? = null
        val pages = ArrayList<GuideItem>()

        fun setTarget(view: View) = apply { target = view }
        fun setBackgroundAlpha(alpha: Int) = apply { config.backgroundAlpha = alpha }
        fun setShapePadding(padding: Int) = apply { config.shapePadding = padding }
        fun setAnchorPadding(padding: Int) = apply { config.anchorPadding = padding }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { config.autoDismiss = autoDismiss }
        fun setActionLayout(action: GuideCallbacks) = apply { actionLayout = action }
        fun setOnClickConfig(clicks: GuideClicks) = apply { clickConfig = clicks }
        fun addPage(page: GuideItem) = apply { pages.add(page) }

        fun attach(activity: Activity): Guide = Guide(this)
    }

    var overlay: View? = null
        private set

    fun show(activity: Activity) {
        val target = builder.target ?: return
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val layer = Overlay(activity, root, target, builder)
        root.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = layer
        builder.actionLayout?.onShow?.accept(true)
    }

    fun dismiss() {
        val layer = overlay ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        overlay = null
        builder.actionLayout?.onDismiss?.accept(true)
    }

    @SuppressLint("ViewConstructor")
    private inner class Overlay(context: Context, root: View, private val target: View, private val builder: Builder) : FrameLayout(context) {
        private val paint = Paint().apply { color = builder.config.backgroundAlpha.coerceIn(0, 255) shl 24 }
        private val hole = Rect()

        init {
            setWillNotDraw(false)
            val density = resources.displayMetrics.density
            val rootPos = IntArray(2)
            root.getLocationInWindow(rootPos)
            val targetPos = IntArray(2)
            target.getLocationInWindow(targetPos)
            targetPos[0] -= rootPos[0]
            targetPos[1] -= rootPos[1]
            val padding = builder.config.shapePadding
            hole.set(targetPos[0] - padding, targetPos[1] - padding,
                targetPos[0] + target.width + padding, targetPos[1] + target.height + padding)
            var top = hole.bottom + builder.config.anchorPadding
            val inflater = LayoutInflater.from(context)
            for (page in builder.pages) {
                top += (page.spacing * density).toInt()
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, (page.height * density).toInt())
                params.leftMargin = hole.left + (page.offsetX * density).toInt()
                params.topMargin = top + (page.offsetY * density).toInt()
                addView(page.createView(inflater), params)
                top += params.height
            }
        }

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            canvas.drawRect(0f, 0f, w, hole.top.toFloat(), paint)
            canvas.drawRect(0f, hole.bottom.toFloat(), w, h, paint)
            canvas.drawRect(0f, hole.top.toFloat(), hole.left.toFloat(), hole.bottom.toFloat(), paint)
            canvas.drawRect(hole.right.toFloat(), hole.top.toFloat(), w, hole.bottom.toFloat(), paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return true
            val onTarget = hole.contains(event.x.toInt(), event.y.toInt())
            val clicks = builder.clickConfig
            if (onTarget) clicks?.targetClick?.onClick(target) else clicks?.skipClick?.onClick(this)
            if (builder.config.autoDismiss) dismiss()
            return true
        }
    }
}
