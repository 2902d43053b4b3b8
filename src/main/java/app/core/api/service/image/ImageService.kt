package app.core.api.service.image

import android.widget.ImageView

// Loads an image model (url, file, resource id) into a view, sized, with placeholder and error images.
interface ImageService {

    fun loadImage(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean

    fun loadStyledImage(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean
}
