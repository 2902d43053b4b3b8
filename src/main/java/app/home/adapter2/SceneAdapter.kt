/*
 * Binds AppInfo items to RecyclerView rows through the AnyItemBinder hooks: onCreateViewHolder
 * inflates the row into an ApkHolder, which looks up its icon and text views once, and
 * onBindViewHolder fills those views for each item.
 */
package app.home.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao3.AppInfo
import app.list.binder.AnyItemBinder
import com.xuandroidaar.xrnctspark.R

class SceneAdapter : AnyItemBinder() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        // Both casts throw ClassCastException if given a holder that is not an ApkHolder or an
        // item that is not AppInfo.
        val apkHolder = (holder as ApkHolder)
        val appInfo = item as AppInfo
        apkHolder.icon.setImageDrawable(appInfo.icon)
        apkHolder.size.text = appInfo.dataDir
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.nf_item_scenes_pre_apk,
            parent, false
        )
        return ApkHolder(view)
    }

    inner class ApkHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val icon: ImageView = itemView.findViewById(R.id.apk_icon_iv)
        @JvmField
        val size: TextView = itemView.findViewById(R.id.apk_size_tv)
    }

}
