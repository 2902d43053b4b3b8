package app.gallery.ui

import android.view.View
import app.util.async.ItemRepository
import app.gallery.adapter.OnItemClickListener
import app.gallery.entity.PreviewEntity

class SelectionToggler : OnItemClickListener<PreviewEntity> {
    override fun onItemClick(view: View, position: Int, item: PreviewEntity) {
        val repository = ItemRepository.getInstance()

        val newState: List<PreviewEntity> = mutableListOf<PreviewEntity>().apply {
            repository.liveItems.value?.let { addAll(it) }
            if (!contains(item)) add(item)
            else remove(item)
        }

        repository.liveItems.value = newState
    }
}
