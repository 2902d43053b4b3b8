/*
 * Shows the app key from AppProxy joined by a dash to a privacy flag, for example "abc-1" once
 * privacy is agreed and "abc-0" before that. Its text color comes from a decoded color string.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache.debug.AppProxy
import support.ByteStringDecoder.StringDecoder

class LSNTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        var appProxy = AppProxy.instance
        var privacy = if (appProxy.isPrivacyAgreed) {
            1
        } else {
            0
        }
        setText(appProxy.getAppKey() + "-" + privacy)

        val ToColor = StringDecoder.decodeString(byteArrayOf(), 95)
        // parseColor throws IllegalArgumentException on a string it cannot read, and that would
        // abort construction of the view.
        val color = Color.parseColor(ToColor)
        setTextColor(color)
    }

}
