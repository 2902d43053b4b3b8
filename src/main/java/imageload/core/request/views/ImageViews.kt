package imageload.core.request.views

import android.widget.ImageView
import com.bumptech.glide.Glide

<<<<<<< ours
fun ImageView.load(model: Any?) {
    Glide.with(this).load(model).into(this)
=======
fun ImageView.load(resId: Int) {
    Glide.with(this).load(resId).into(this)
>>>>>>> theirs
}
