/*
 * Shows the app's own launcher icon or hides itself, chosen once at construction from a stored
 * session value. If the value under a decoded key is missing, empty or equal to a second decoded
 * string, the view stays visible and gets the icon. Any other value sets it GONE.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.auth.session.SessionManager
import app.util.text.codec.impl.TextDecoder

class IconImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attributeSet, defStyleAttr) {
    init {
        val iconSetting = SessionManager.getSessionValue(TextDecoder.decode(byteArrayOf(), 150))
        if (iconSetting.isNullOrEmpty() || iconSetting == TextDecoder.decode(byteArrayOf(), 40)) {
            visibility = VISIBLE
            // If the icon lookup fails, the view keeps whatever drawable the layout gave it.
            val showIcon = getAppIcon()
            if (showIcon != null) {
                setImageDrawable(showIcon)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        try {
            val pm = context.packageManager
            val applicationInfo =
                pm.getApplicationInfo(context.packageName, 0)
            return applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
