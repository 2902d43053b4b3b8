/*
 * Loads two ad slots into the top and bottom containers of the inflated layout once the view
 * exists, and makes the close icon finish the host activity through a debounced click. The slot
 * ids and status consumers are public mutable fields with empty and no-op defaults. Callers must
 * set the slot ids before onViewCreated runs, because both loads read them only at that moment.
 */
package app.flow.ad.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.model3.ResultCallback
import ad.loader.request.AdLoaderImpl
import app.ui.host.HostFactory
import app.route.nav.setOnDebouncedClick
import app.ads.render.renderer.SingleMediaRenderer
import app.frame.core.ui.base.fragment.BaseFragment
import app.main.core.unlock.module.databinding.UlLayoutUnlockRedPackPlusBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.codec.ByteStringDecoder

class UnlockRedPackFragment : BaseFragment() {

    /**
     * Default consumer that ignores every status, so the consumer fields start out non-null.
     */
    private object NoOpAdStatusListener : ResultCallback<AdStatus> {
        override fun accept(adStatus: AdStatus?) {

        }
    }

    private object NoOpAdStatusConsumer : ResultCallback<AdStatus> {
        override fun accept(adStatus: AdStatus?) {

        }
    }


    /**
     * Read once in onViewCreated; a change made after the view is created does not reload the
     * slot.
     */
    var topSlotId: String = ""
    var bottomSlotId: String = ""

    var topAdConsumer: ResultCallback<in AdStatus> = NoOpAdStatusListener
    var bottomAdConsumer: ResultCallback<in AdStatus> = NoOpAdStatusConsumer


    /**
     * The safe call makes this a no-op when the fragment is not attached to an activity.
     */
    fun closeHost() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only because inflateBinding returns UlLayoutUnlockRedPackPlusBinding. The
        // top slot gets an explicit SingleMediaRenderer and an AdStatusDispatcher built around
        // this fragment.
        AdLoaderImpl.instance.loadSized(
            topSlotId, HostFactory.createHost((binding as UlLayoutUnlockRedPackPlusBinding).topAdContainer), viewLifecycleOwner, SingleMediaRenderer(),adStatusConsumer = AdStatusDispatcher(this),
        )
        // Unlike the top slot, no renderer argument is passed, and statuses go to an
        // AdStatusViewUpdater built around this fragment.
        AdLoaderImpl.instance.loadSized(
            bottomSlotId, HostFactory.createHost((binding as UlLayoutUnlockRedPackPlusBinding).bottomAdContainer), viewLifecycleOwner,adStatusConsumer = AdStatusViewUpdater(this)
        )

        (binding as UlLayoutUnlockRedPackPlusBinding).ivClose.setOnDebouncedClick(block = CloseClickAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {

        // attachToParent is false because the fragment's returned root view is added to the
        // container by the fragment framework, not by the inflater.
        return UlLayoutUnlockRedPackPlusBinding.inflate(inflater, parent, false)


    }

    companion object {
        /**
         * Static-style entry point that forwards to the instance method.
         */
        fun closeHost(fragment: UnlockRedPackFragment) = fragment.closeHost()

        init {
            ByteStringDecoder.decode(byteArrayOf(), 218)
        }
    }


    /**
     * Alias over topAdConsumer with no storage of its own, so a write through either name is seen
     * by both.
     */
    var topAdSlot: ResultCallback<in AdStatus>
        get() = topAdConsumer
        set(value) {
            topAdConsumer = value
        }

    var bottomAdSlot: ResultCallback<in AdStatus>
        get() = bottomAdConsumer
        set(value) {
            bottomAdConsumer = value
        }

    /**
     * Exposes the binding as the base type; callers must cast it to reach the layout's views.
     */
    fun requireBinding(): ViewDataBinding = binding
}
