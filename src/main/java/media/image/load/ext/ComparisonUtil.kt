/*
 * Shows a drawable resource in an ImageView through Glide; Java code calls it as a static method.
 */
package media.image.load.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

object ComparisonUtil {

    @JvmStatic
    fun setIcon(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}
