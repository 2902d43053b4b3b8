package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.client.core.scenes.base.databinding.NfFragmentScenesTaskBinding
import app.client.core.scenes.feature.data.TaskCacheEntity
import app.util.text.decode.ByteStringDecoderB

// Puts the new task list into the adapter, attaching the adapter first if the list has none
class ItemsObserver<T>(val fragment: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(evolvedHint: T) {
        val revisedHints = evolvedHint as List<TaskCacheEntity>
        val recyclerView = (fragment.binding as NfFragmentScenesTaskBinding).recyclerView
        if (ByteStringDecoderB.adapterOf(byteArrayOf(), 193, recyclerView) == null) (fragment.binding as NfFragmentScenesTaskBinding).recyclerView.adapter =
            fragment.sharedViewModel
        fragment.sharedViewModel.setItems(revisedHints)
        fragment.sharedViewModel.notifyDataSetChanged()
    }
}
