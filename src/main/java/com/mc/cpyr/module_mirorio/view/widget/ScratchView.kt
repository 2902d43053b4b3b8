/*
 * A scratch-card view: an image from the outter_bg attribute is turned into a bitmap at
 * construction and drawn underneath, and onMeasure creates an opaque foreground bitmap of the
 * view's size, with its own canvas and stroke paint. Touch events extend a path, and each onDraw
 * strokes that path into the foreground with DST_OUT so the image below shows through, then draws
 * the foreground on top. onMeasure has to run before onDraw, because onDraw dereferences the
 * foreground bitmap without a null check.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.base.common.core.util.log.L
import com.xuandroidaar.xrnctspark.R

class ScratchView(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {
    private val log: L.Logger
        get() = L.d(ScratchView::class.java.simpleName)

    /**
     * Draws into foregroundBitmap, so erasing strokes change that bitmap's pixels and not just
     * what is on screen.
     */
    private var scratchCanvas: Canvas? = null
    private var foregroundBitmap: Bitmap? = null  //顶层图层bitmap
    private var backgroundBitmap: Bitmap? = null  //底层图层bitmap
    private val paint = Paint() //绘图的paint
    private val path = Path() //绘图的路径
    /**
     * Last touch position in whole pixels, used to ignore moves of three pixels or less.
     */
    private var lastX = 0
    private var lastY = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScratchView)
        val bg = typedArray.getDrawable(R.styleable.ScratchView_outter_bg)
        bg?.let {
            // Drawables without an intrinsic size report -1, so flooring at 1 keeps the bitmap
            // size positive; for example, -1 becomes 1, which then fails the equality check below.
            var backgroundWidth = bg.intrinsicWidth.coerceAtLeast(1)
            var backgroundHeight = bg.intrinsicHeight.coerceAtLeast(1)

            if (bg is BitmapDrawable) {
                if (backgroundWidth == bg.intrinsicWidth && backgroundHeight == bg.intrinsicHeight) {
                    // Acquire bitmap directly
                    backgroundBitmap = (bg as BitmapDrawable).bitmap
                } else {
                    // Scale bitmap
                    backgroundBitmap = Bitmap.createScaledBitmap(
                        (bg as BitmapDrawable).bitmap,
                        backgroundWidth,
                        backgroundHeight,
                        true
                    )
                }
            } else {
                // Create new bitmap and draw drawable in it
                val clipRect = bg.bounds
                // The drawable's bounds are saved so they can be put back after it is drawn at the
                // bitmap's size.
                val left = clipRect.left
                val top = clipRect.top
                val right = clipRect.right
                val bottom = clipRect.bottom

                val bitmap = Bitmap.createBitmap(
                    backgroundWidth, backgroundHeight,
                    Bitmap.Config.ARGB_8888
                )
                bg.setBounds(0, 0, backgroundWidth, backgroundHeight)
                bg.draw(Canvas(bitmap))
                bg.setBounds(left, top, right, bottom)
                backgroundBitmap = bitmap
            }
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        backgroundBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) } //绘制底层图
        // DST_OUT clears foreground alpha wherever the stroke lands, leaving those pixels
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) //设置混合模式为DST_OUT
        // The whole path is drawn on every frame, so areas already cleared stay cleared.
        scratchCanvas?.drawPath(path, paint)  //绘制划过的路径，抠图
        canvas?.drawBitmap(foregroundBitmap!!, 0f, 0f, null)  //绘制顶层图层
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each measure pass replaces the foreground with a freshly filled bitmap; because path
        // keeps every stroke, the next onDraw erases all of them again.
        foregroundBitmap = Bitmap.createBitmap(
            measuredWidth, measuredHeight,
            Bitmap.Config.ARGB_8888
        )//创建一个与原来view同样大小的bitmap
        scratchCanvas = Canvas(foregroundBitmap!!) //使用该bitmap创建一个新的canvas
        /* ----------以下是初始化绘图的paint----------  */
        paint.isAntiAlias = true  //抗锯齿
        paint.isDither = true  //抗抖动
        paint.style = Paint.Style.STROKE  //绘制风格是直线
        paint.strokeJoin = Paint.Join.ROUND  //设置线段连接处的样式为圆弧
        paint.strokeCap = Paint.Cap.ROUND //设置线段两端为圆弧
        paint.strokeWidth = 80f //宽度
        scratchCanvas!!.drawColor(Color.parseColor(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 233))) //设置初建画布颜色
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The raw action is compared, so only single-pointer down and move are handled, but every
        // event that arrives here still triggers a redraw.
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                path.moveTo(x.toFloat(), y.toFloat()) //.移动到初始位置
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                // Example: from (100,100), a move to (104,101) gives dx 4, so a segment is added;
                // a move to (102,103) gives dx 2 and dy 3 and is skipped.
                if (dx > 3 || dy > 3) path.lineTo(x.toFloat(), y.toFloat()) //.添加移动轨迹
                lastX = x
                lastY = y
            }
            else -> {}
        }
        //不断重绘
        invalidate()
        // Returning true claims the gesture, so move events keep arriving after ACTION_DOWN.
        return true
    }
}
