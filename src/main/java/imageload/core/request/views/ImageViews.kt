/*
 * Adds a load extension so an ImageView shows any model Glide accepts, with the request scoped to
 * the view.
 */
package imageload.core.request.views

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.load(model: Any?) {
    Glide.with(this).load(model).into(this)
}
