package com.vellafen.module.tx

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter.JunkAdapter
import app.cylelor.ui.model.AddressRecord
import app.cylelor.ui.model.MediaGroup
import app.cylelor.ui.model.TypedItem
import app.gallery.base.adapter.listener.ItemClickListener
import app.model3.NavItem
import app.util.format.FileSizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.moduleclean.databinding.TxJunkContainerBinding
import com.xuandroidaar.xrnctspark.R

// The WeChat/QQ page's junk groups (type 1 entries, with check boxes) and its other categories (one row each).
class TxJunkContainer(
    val context: Context,
    val itemType: Int,
    private val onToggle: (Boolean, MediaGroup) -> Unit,
    private val onCategoryClick: (TypedItem) -> Unit,
    private val categoryLayout: android.view.ViewGroup
) {
    val binding: TxJunkContainerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cleanup_tx_junk_container, null, false)

    val items = ArrayList<MediaGroup>()

    // The group names by track number (1, 4, others).
    var expandToggleView: AddressRecord? = null

    val categories = ArrayList<TypedItem>()

    val itemAdapter = MultiTypeAdapter()

    init {
        val junkAdapter = JunkAdapter()
        junkAdapter.itemClickListener = object : ItemClickListener<MediaGroup> {
            override fun onItemClick(view: View, position: Int, item: MediaGroup) {
                item.selected = !item.selected
                onToggle(item.selected, item)
                itemAdapter.notifyItemChanged(position)
            }
        }
        itemAdapter.register(MediaGroup::class.java, junkAdapter)
        binding.junkList.layoutManager = LinearLayoutManager(context)
        binding.junkList.adapter = itemAdapter
    }

    // Puts the category of the given type in its row, adding the row on its first scan result.
    fun updateItemByType(type: Int, entry: NavItem) {
        val item = categories.firstOrNull { it.type == type } ?: TypedItem(type).also { categories.add(it) }
        item.label = entry.title
        item.payload = entry
        categoryLayout.removeAllViews()
        for (category in categories) {
            val row = LayoutInflater.from(context).inflate(R.layout.cleanup_recommend_item, categoryLayout, false)
            row.findViewById<TextView>(R.id.title).text = category.label
            val size = category.payload?.timestamp ?: 0L
            row.findViewById<TextView>(R.id.size).text = FileSizeFormatter.formatNumber(size) + FileSizeFormatter.formatUnit(size)
            row.setOnClickListener { onCategoryClick(category) }
            categoryLayout.addView(row)
        }
    }
}
