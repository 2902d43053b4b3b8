package app.proxy.tools.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// A debug console page: a list of titled values, each worked out by its own item when the page opens.
abstract class ConsoleFragmentBase : Fragment() {

    abstract val recyclerView: RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<BaseController>

    private val adapter = ItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        refresh()
    }

    // Lists the items again and works out each value off the main thread (items read the databases); an item that fails shows its error.
    fun refresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            adapter.items = items
            adapter.notifyDataSetChanged()
            items.forEachIndexed { index, item ->
                item.value = withContext(Dispatchers.IO) {
                    try {
                        item.resolve()
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
                adapter.notifyItemChanged(index)
            }
        }
    }

    protected fun addItem(list: ArrayList<BaseController>, item: BaseController) {
        list.add(item)
    }

    @JvmName("addItemTo")
    protected fun ArrayList<BaseController>.addItem(item: BaseController) = addItem(this, item)

    abstract class BaseController(val title: CharSequence) {
        var value: CharSequence = ""

        abstract suspend fun resolve(): CharSequence
    }

    abstract class TextController(title: CharSequence) : BaseController(title) {
        abstract suspend fun loadItemsCommand(): CharSequence

        override suspend fun resolve(): CharSequence = loadItemsCommand()
    }

    private class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<BaseController> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = "${item.title}: ${item.value}"
        }

        override fun getItemCount(): Int = items.size
    }
}
