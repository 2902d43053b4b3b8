package imageload.core.request.views

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.load(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
