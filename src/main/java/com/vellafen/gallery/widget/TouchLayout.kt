/*
 * A LinearLayout that handles the down, move, up, cancel and outside actions itself, logs each one
 * and passes any other action to the standard LinearLayout handling. Returning true for
 * ACTION_DOWN keeps the rest of that gesture coming to this view.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

import com.secure.text.codec.core.StringCipher
import oo00oOOo.O00ooooO.oOO0o0O

class TouchLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which falls through to the else branch.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(StringCipher.decode(byteArrayOf(), 224), oOO0o0O.o0OOooO0(byteArrayOf(), 99))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // The !! cannot fail here, because a null event never matches ACTION_MOVE. The x
                // and y values are relative to this view.
                Log.d(oOO0o0O.o0OOooO0(byteArrayOf(), 224), oOO0o0O.o0OOooO0(byteArrayOf(), 0) + event!!.x + oOO0o0O.o0OOooO0(byteArrayOf(), 109) + event.y)
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(StringCipher.decode(byteArrayOf(), 220), oOO0o0O.o0OOooO0(byteArrayOf(), 106))
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(StringCipher.decode(byteArrayOf(), 128), StringCipher.decode(byteArrayOf(), 5))
                true
            }

            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(StringCipher.decode(byteArrayOf(), 27), StringCipher.decode(byteArrayOf(), 116))
                true
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Only forwards to the parent, so children can still stop ancestors from intercepting touches.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
