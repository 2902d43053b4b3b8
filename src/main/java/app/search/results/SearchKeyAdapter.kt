/*
 * Shows SearchKey items as rows built from a data-binding layout, and each row hands its key to
 * keyConsumer when tapped. onCreateViewHolder inflates the binding and wraps it in a
 * SearchKeyViewHolder. Both onBindViewHolder and the holder's own bind lead into bindItem.
 * bindItem puts the key on the binding and makes the holder the row's click listener. onClick
 * later reads the key back from that binding.
 */
package app.search.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.xuandroidaar.xrnctspark.R
import app.base.holder.BindingViewHolder
import app.databinding.SearchKeysBinding
import app.list.binder.AnyItemBinder
import app.model3.ResultCallback

class SearchKeyAdapter(val keyConsumer: ResultCallback<SearchKey>) : AnyItemBinder() {
    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The binding is created without attaching it to parent, and RecyclerView adds the row
        // view itself.
        val binding: SearchKeysBinding = ViewDataBinding.inflateInternal<SearchKeysBinding>(inflater, R.layout.quavilor__item_search_keys, parent, false, null)
        return SearchKeyViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val itemHolder = holder as SearchKeyViewHolder?
        val key = data as SearchKey
        getPosition(itemHolder!!)
        itemHolder.bindItem(key)
    }

    /**
     * This is an inner class, so its click handler can reach the adapter's keyConsumer.
     */
    inner class SearchKeyViewHolder(binding: SearchKeysBinding) : BindingViewHolder(binding), View.OnClickListener {
        override fun bind(data: Any, position: Int) {
            bindItem(data as SearchKey)
        }

        fun bindItem(key: SearchKey) {
            val binding = this.binding as SearchKeysBinding
            binding.setSearchKey(key)
            // The same holder is registered again on every bind, so a recycled row keeps a single
            // listener.
            binding.getRoot().setOnClickListener(this)
            // This applies the new key at once, so the row does not show the previous item's text
            // while it is laid out.
            binding.executePendingBindings()
        }

        /**
         * Reading the key from the binding reports whatever key is bound now, even after the row
         * is recycled, and nothing is sent while no key is set.
         */
        override fun onClick(v: View) {
            (binding as SearchKeysBinding).searchKey?.let { keyConsumer.accept(it) }
        }

    }
}
