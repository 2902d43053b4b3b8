/*
 * Shows a dialog listing MediaItem2 entries in a two-column grid. inflateBinding inflates the
 * layout, wires the action button to ActionClickListener, and sets up the grid, its spacing and
 * the adapter. The adapter is created lazily on first use, and its BucketAdapter reports clicks
 * through a SelectionItemClickListener that holds this fragment. The dialog and peek heights are
 * fixed dp values scaled to pixels.
 */
package app.album.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.adapter.BucketAdapter
import app.album.cleanup.databinding.CleanupxDialogAlbumBinding
import app.gallery.model.MediaItem2
import app.album.kit.list.ItemBinder
import app.guard.runtime.calls.CallProxy
import app.lib.common.base.core.widget.drawable.SpaceDrawable
import app.lib.common.base.dialog.BaseDialogFragment
import com.drakeet.multitype.MultiTypeAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.lib.common.base.core.di.AppComponentHolder

class AlbumCleanupFragment : BaseDialogFragment() {
    /**
     * Set only in inflateBinding, so reading it before then throws.
     */
    lateinit var binding: CleanupxDialogAlbumBinding

    lateinit var itemClickListener: ItemBinder.ItemClickListener<MediaItem2>

    @JvmField
    val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().apply {
            val binder = BucketAdapter()
            binder.listener = SelectionItemClickListener(this@AlbumCleanupFragment)
            register(MediaItem2::class.java, binder)
        }
    }

    @JvmField
    var items: MutableList<MediaItem2> = ArrayList()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding =
            CleanupxDialogAlbumBinding.inflate(inflater, group, false)
        binding.actionView.setOnClickListener(ActionClickListener(this))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                RecyclerView.HORIZONTAL
            ).apply {
                // 7dp converted to pixels
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 7 *
                // 2.0 + 0.5 = 14.5, which becomes 14.
                setDrawable(
                    SpaceDrawable(
                        (CallProxy.resolve(byteArrayOf(), 96, resources).density * 7.0f + 0.5f).toInt()
                    )
                )
            })
        // Calling getAdapter here forces the lazy adapter to be created along with the view.
        binding.recyclerView.adapter = getAdapter()
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogHeight(): Int {
        // 312dp converted to pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Uses the same rounding as the divider: at density 3.0, 312 * 3.0 + 0.5 = 936.5 gives 936
        // pixels.
        return (CallProxy.resolve(byteArrayOf(), 96, resources).density * 312.0f + 0.5f).toInt()
    }

    override fun getPeekHeight(): Int {
        // 473dp converted to pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        return (CallProxy.resolve(byteArrayOf(), 96, resources).density * 473.0f + 0.5f).toInt()
    }

    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    companion object {
    }
}
