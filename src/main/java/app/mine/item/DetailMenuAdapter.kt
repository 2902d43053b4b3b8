/*
 * Binds TypedKey rows into mine_item_menu_detail and sizes each row's container by type. Type 1
 * rows are 60 density units tall and load data.value through Glide into icon, using the avatar
 * drawable as placeholder and error image, with rounded corners. Every other type is 48 units
 * tall. Pixel sizes use the density returned by MetricsResolver.resolve.
 */
package app.mine.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.di.AppComponentHolder
import com.bumptech.glide.RequestManager
import app.core.resources.MetricsResolver
import com.xuandroidaar.xrnctspark.R
import app.mine.databinding.MineItemMenuDetailBinding
import app.model.TypedKey
import app.ui.base.binding.BindingAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide

class DetailMenuAdapter : BindingAdapter<TypedKey>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_detail, group, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindData(item: TypedKey) {
            val data = item as TypedKey
            (binding as MineItemMenuDetailBinding).bind(data)

            val params = (binding as MineItemMenuDetailBinding).container.layoutParams
            if (data.type == 1) {
                val resources = AppComponentHolder.baseAppComponent.context.resources
                // Units become pixels as 60 × density + 0.5, truncated, which rounds to nearest:
                // density 2.625 gives 157.5 + 0.5 = 158.
                params.height = (60.0f * MetricsResolver.resolve(byteArrayOf(), 96, resources).density + 0.5f).toInt()

                val avatarRequest = (Glide.with((binding as MineItemMenuDetailBinding).icon) as RequestManager)
                    .load(data.value)
                    .placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar)

                val transformResources = AppComponentHolder.baseAppComponent.context.resources
                val transformSize = (60.0f * MetricsResolver.resolve(byteArrayOf(), 96, transformResources).density + 0.5f).toInt()
                // The corner radius is the same pixel value as the row height.
                val transformation = RoundedCorners(transformSize)
                val requestOptions = RequestOptions().transform(transformation)

                // Glide's into replaces any earlier request on this ImageView, so a recycled
                // holder shows the latest item's image.
                avatarRequest
                    .apply(requestOptions)
                    .into((binding as MineItemMenuDetailBinding).icon)
            } else {
                val resources = AppComponentHolder.baseAppComponent.context.resources
                params.height = (48.0f * MetricsResolver.resolve(byteArrayOf(), 96, resources).density + 0.5f).toInt()
            }
        }
    }
}
