package app.base.common.ui.core.drawable.wrap

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

// Draws the wrapped drawable at its own size, placed in the bounds by gravity (all the bounds where it has no size).
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity: Int = Gravity.FILL

    override fun onBoundsChange(bounds: Rect) {
        val inner = drawable ?: return
        val w = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val h = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        val out = Rect()
        Gravity.apply(gravity, w, h, bounds, out)
        inner.bounds = out
    }

    override fun invalidateSelf() {
        onBoundsChange(bounds)
        super.invalidateSelf()
    }
}
