package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.core.api.service.image.ImageService
import ooOO000o.Oooo0.oOO0o0O.oo0oooO
import ooOO000o.Oooo0.oOO0o0O.ooOoO000

class ImageLoader : ImageService {

    override fun loadImage(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            applyPlaceholders(builder, width, height, placeholder, error)
            builder.oO000OO()
        }
        return true
    }

    override fun loadStyledImage(view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadInto(view, model) { builder, _ ->
            applyPlaceholders(builder, width, height, placeholder, error)
            builder.ooOoO000()
        }
        return true
    }

    fun loadInto(
        view: ImageView,
        model: Any,
        action: (oo0oooO<Drawable>, oo0oooO<Drawable>) -> Unit
    ) {
        val builder: oo0oooO<Drawable> = ooOoO000.ooOoO000(view.context).oo0oooO(model)
        action(builder, builder)
        builder.ooO00Ooo()
        builder.o00O0Oo0(view)
    }

    companion object {
        private fun applyPlaceholders(request: oo0oooO<Drawable>, width: Int, height: Int, placeholder: Int, error: Int) {
            if (width > 0 && height > 0) {
                request.ooO0O0o0(width, height)
            }
            if (placeholder != 0) {
                request.oO00OOO0(placeholder)
            } else {
                request.oO00OOO0(ImageResources.api_icon_image_empty)
            }
            if (error != 0) {
                request.oo0O0OO0(error)
            } else {
                request.oo0O0OO0(ImageResources.api_icon_image_empty)
            }
        }
    }
}
