package app.di.factory

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader

// One image of a news row: its address, loaded into the row's image view.
class TagItem(val data: String) : ViewBinder() {
    override fun bind(v: View) {
        if (v is ImageView && data.isNotEmpty()) {
            ImageLoader().loadImage(v, data, 0, 0, 0, 0)
        }
    }
}
