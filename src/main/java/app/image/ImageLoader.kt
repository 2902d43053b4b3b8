/*
 * Loads images into ImageViews through Glide in two styles: load and loadImage fit the image with
 * centerInside, while fallback and loadStyledImage crop it to a circle. Both routes build one
 * Glide request in loadInto and let a lambda apply size and placeholder options through
 * applyPlaceholders plus the style transform. loadInto then turns off animation and starts the
 * load into the view.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.core.api.service.image.ImageService
import app.log.image.ImageRequestListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide

class ImageLoader : ImageService, ImageRequestListener {

    /**
     * When forwarded, width and height move after the placeholder and error ids, matching
     * loadImage's parameter order.
     */
    override fun load(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int): Boolean =
        loadImage(imageView, model, placeholderRes, errorRes, width, height)

    override fun fallback(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int): Boolean =
        loadStyledImage(imageView, model, placeholderRes, errorRes, width, height)

    override fun loadImage(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            applyPlaceholders(builder, width, height, placeholder, error)
            builder.centerInside()
        }
        // Always returns true; a failed load shows the error drawable instead of changing this
        // result.
        return true
    }

    override fun loadStyledImage(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            applyPlaceholders(builder, width, height, placeholder, error)
            builder.circleCrop()
        }
        return true
    }

    /**
     * The action receives the same builder as both arguments. It must finish configuring it here,
     * because dontAnimate and then into follow, and into starts the request.
     */
    fun loadInto(
        view: ImageView,
        model: Any,
        action: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val builder: RequestBuilder<Drawable> = Glide.with(view.context).load(model)
        action(builder, builder)
        builder.dontAnimate()
        builder.into(view)
    }

    companion object {
        /**
         * The size override applies only when both sides are positive; for example, 300 by 0
         * leaves the size unset. A zero placeholder or error id falls back to
         * ImageResources.api_icon_image_empty, so every request always sets both drawables.
         */
        private fun applyPlaceholders(request: RequestBuilder<Drawable>, width: Int, height: Int, placeholder: Int, error: Int) {
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            if (placeholder != 0) {
                request.placeholder(placeholder)
            } else {
                request.placeholder(ImageResources.api_icon_image_empty)
            }
            if (error != 0) {
                request.error(error)
            } else {
                request.error(ImageResources.api_icon_image_empty)
            }
        }
    }
}
