/*
 * A full-width popup that lists SettingEntry rows in a RecyclerView, one row per entry, each
 * showing the entry's name and a check mark when it is enabled. The window builds its own
 * SortAdapter. It sets the adapter's click listener to a SortItemClickListener holding this
 * window, so a tap on a row passes the view, its position and its entry there.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.common.adapter.listener.ItemClickListener
import app.cylelor.ui.model.SettingEntry
import app.ui.popup.SortItemClickListener
import app.ui.popup.TouchDismissListener
import com.vellafen.moduleclean.databinding.SortItemBinding
import com.vellafen.moduleclean.databinding.SortPopWindowBinding
import com.xuandroidaar.xrnctspark.R

// The drop-down under a list tab: its sort/filter choices; picking one runs it and closes the window.
class SortPopWindow(context: Context) : PopupWindow(context) {

    var selectedName: String = ""

    val adapter = SortAdapter()

    init {
        val binding: SortPopWindowBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_sort_pop_window, null, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.listener = SortItemClickListener(this)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Being focusable lets the popup take key input such as back.
        isFocusable = true
        setTouchInterceptor(TouchDismissListener(this))
    }

    class SortAdapter : RecyclerView.Adapter<SortAdapter.SortHolder>() {

        var data: List<SettingEntry> = ArrayList()

        var listener: ItemClickListener? = null

        fun setItems(items: List<SettingEntry>) {
            // Replaces the list reference only; no notify call is made here.
            data = items
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortHolder {
            val binding: SortItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cleanup_sort_item, parent, false)
            return SortHolder(binding)
        }

        override fun onBindViewHolder(holder: SortHolder, position: Int) {
            val entry = data[position]
            holder.binding.nameText.text = entry.name
            // INVISIBLE keeps the icon's space, so names line up whether an entry is checked or
            // not.
            holder.binding.checkIcon.visibility = if (entry.enabled) View.VISIBLE else View.INVISIBLE
            // The entry is the one bound here, while layoutPosition is read at the moment of the
            // click.
            holder.itemView.setOnClickListener { listener?.onSortItemClick(it, holder.layoutPosition, entry) }
        }

        class SortHolder(val binding: SortItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
