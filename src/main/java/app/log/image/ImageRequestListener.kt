/*
 * Contract for the image loader the handler forwards to; its Boolean results reach callers
 * unchanged.
 */
package app.log.image

import android.widget.ImageView

interface ImageRequestListener {

    /**
     * Receives the handler's arguments unchanged; loadWithDefaults passes equal width and height.
     */
    fun load(
            imageView: ImageView,
            model: Any,
            width: Int,
            height: Int,
            placeholderRes: Int,
            errorRes: Int
    ): Boolean

    fun fallback(
            imageView: ImageView,
            model: Any,
            width: Int,
            height: Int,
            placeholderRes: Int,
            errorRes: Int
    ): Boolean

}
