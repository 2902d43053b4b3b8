/*
 * Finds a view's bounds in window coordinates, wraps them into the real display size and shifts
 * them by a caller-given point.
 */
package app.ui.layout

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.strings.scene.decoder.bytes.SceneStringDecoder
import textcodec.table.StringDecoder

/**
 * View 位置工具类
 */
object WindowRects {
    @JvmStatic
    fun computeOffsetRect(pv: View, cx: Int, cy: Int): Rect {
        val pvl = IntArray(2)
        pv.getLocationInWindow(pvl)
        val wm = pv.context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 143)) as WindowManager?
            ?: throw NullPointerException(SceneStringDecoder.decode(byteArrayOf(), 152))
        val dm = DisplayMetrics()
        // getRealMetrics reports the full display size, including areas taken by system bars.
        wm.defaultDisplay.getRealMetrics(dm)
        val maxX = dm.widthPixels
        val wm1 = pv.context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 246)) as WindowManager?
            ?: throw NullPointerException(SceneStringDecoder.decode(byteArrayOf(), 65))
        val dm1 = DisplayMetrics()
        wm1.defaultDisplay.getRealMetrics(dm1)
        val maxY = dm1.heightPixels
        // Modulo keeps the position within one display size; Kotlin % keeps the sign, so negatives
        // are folded back below, e.g. x = -50 on 1080 px becomes 1030, and x = 1200 becomes 120.
        var tx = pvl[0] % maxX
        var ty = pvl[1] % maxY

        //坐标校正
        if (tx < 0) {
            tx = maxX + tx
        }
        if (ty < 0) {
            ty = maxY + ty
        }
        val offsetRect = Rect()
        // Sets left, top, right and bottom from the measured size, so the view must already be
        // measured or width and height come out as 0.
        offsetRect[tx, ty, tx + pv.measuredWidth] = ty + pv.measuredHeight
        // Subtracting cx and cy makes the rect relative to that point.
        offsetRect.offset(-cx, -cy)
        return offsetRect
    }
}
