/*
 * Pushes each new TypedItem list into the dialog's recycler view. When the ReflectInvoker call on
 * the view returns null, it first installs sharedViewModel as the adapter.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer
import app.timeline.model.TypedItem
import com.runtime.reflect.invoke.ReflectInvoker

class ListObserver<T>(val dialog: WifiConnectingDialog) : Observer<T> {
    override fun onChanged(t: T) {
        // Only the List type is checked at runtime; the elements are assumed to be TypedItem.
        @Suppress("UNCHECKED_CAST")
        val list = t as List<TypedItem>
        val recyclerView = dialog.binding.recyclerView

        if (ReflectInvoker.callMethod(byteArrayOf(), 166, recyclerView) == null) {
            dialog.binding.recyclerView.adapter = dialog.sharedViewModel
        }

        dialog.sharedViewModel.items = list
        dialog.sharedViewModel.notifyDataSetChanged()
    }
}
