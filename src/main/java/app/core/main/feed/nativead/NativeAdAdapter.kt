/*
 * Binds feed items that are endpoints to view holders whose ad container is wrapped in a host
 * object. The first bind of an endpoint starts a sized ad load into that holder and stores the
 * returned host on the endpoint. Later binds apply the stored host to whichever holder is being
 * bound. Load status reaches statusConsumer through a StatusCallback.
 */
package app.core.main.feed.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import base.widget.binder.ItemBinder
import androidx.lifecycle.LifecycleOwner
import app.model3.ResultCallback
import com.drakeet.multitype.ItemViewBinder
import app.ui.host.HostFactory
import ad.loader.request.AdLoaderImpl
import com.xuandroidaar.xrnctspark.R
import app.util.route.Endpoint

class NativeAdAdapter(
    val presenter: LifecycleOwner,
    val statusConsumer: ResultCallback<AdStatus>
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        value: Any
    ) {
        // Both casts throw ClassCastException for any other holder or item type.
        viewHolder as NativeAdViewHolder
        val endpoint = value as Endpoint
        val host = endpoint.host
        // Load the ad once per endpoint; later binds reuse the loaded ad.
        if (host == null) {
            endpoint.host = AdLoaderImpl.instance.loadSized(
                endpoint.placementId,
                viewHolder.itemBinding,
                presenter,
                endpoint.viewCreator ?: ItemBinder(),
                callback = StatusCallback(this)
            )
        } else {
            host.apply(viewHolder.itemBinding, endpoint.viewCreator ?: ItemBinder())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NativeAdViewHolder(inflater.inflate(R.layout.ad_item_native_ad, parent, false))
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)
        val itemBinding = HostFactory.createHost(adContainer)
    }
}
