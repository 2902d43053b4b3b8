/*
 * Draws one rounded rectangle filling the drawable's bounds with a single anti-aliased paint.
 * Alpha and colour filter changes go straight into that paint, and opacity is always reported as
 * translucent.
 */
package app.widget.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A rounded background: the bitmap if there is one, else the colour; [realRadius] in pixels. */
class RecycleBackgroundDrawable(private val bitmap: Bitmap?, color: Int) : Drawable() {
    var realRadius = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        // The bitmap is checked only here: when it is null or already recycled, only the colour
        // paints. CLAMP repeats the edge pixels wherever the bounds extend past the bitmap, which
        // is not scaled to fit.
        if (bitmap != null && !bitmap.isRecycled) shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    /**
     * Reused by every draw so no rectangle is allocated per frame.
     */
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // With realRadius at 0 the corners are square.
        canvas.drawRoundRect(rect, realRadius, realRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
