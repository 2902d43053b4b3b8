/*
 * Shows a confirmation dialog for a batch of PreviewEntity items in one of two modes. It switches
 * which container is visible and fills the title, size, body and action texts from the item count
 * and the first item's path. Callers must supply items and mode through setItems or putItems
 * before the view is created, because createBinding reads both and indexes the first item. The
 * three buttons get click listeners built around this fragment, and an ad is requested into the ad
 * container while the view is built.
 */
package app.album.cleanup.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.loader.request.AdLoaderImpl
import app.ui.host.HostFactory
import app.gallery.ui.LayoutRes
import app.gallery.entity.PreviewEntity
import app.album.cleanup.databinding.RecycledConfirmBinding
import app.gallery.render.NativeRenderViewHolder
import app.ui.text.ColoredTextBuilder
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.widget.drawable.shape.RecycleBackgroundDrawable
import app.util.crypto.text.decode.TextDecoder
import app.util.ui.view.UiHelpers
import support.text.ByteStringDecoder

class RecycledConfirmFragment : BaseDialogFragment() {
    private lateinit var binding: RecycledConfirmBinding
    /**
     * Owned copy of the items: setItems replaces its contents rather than the reference, so the
     * caller's list is not kept.
     */
    val items: MutableList<PreviewEntity> = ArrayList()

    internal var listener: Listener? = null
    /**
     * Empty until setItems runs; a mode matching neither decoded string leaves both containers as
     * inflated.
     */
    private var mode = ""

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setItems(items: List<PreviewEntity>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Drops nulls and any element that is not a PreviewEntity, so a list of an entity, a null and
     * a string becomes a single entity.
     */
    fun putItems(items: List<Any?>, mode: String) = setItems(items.filterIsInstance<PreviewEntity>(), mode)

    override fun createBackground(): Drawable? {
        return RecycleBackgroundDrawable(context, 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.cleanupx_dialog_recycled_confirm, container, false, null)
        // Show only the container that matches the current mode
        if (mode == ByteStringDecoder.decode(byteArrayOf(), 239)) {
            // The visibility values 0 and 8 match View.VISIBLE and View.GONE, so in each matched
            // mode one container is shown and the other hidden.
            UiHelpers.applyVisibility(byteArrayOf(), 130, binding.recycleContainer, 0)
            UiHelpers.updateVisibility(byteArrayOf(), 144, binding.deleteContainer, 8)
        } else if (mode == TextDecoder.decode(byteArrayOf(), 78)) {
            UiHelpers.applyVisibility(byteArrayOf(), 16, binding.deleteContainer, 0)
            UiHelpers.applyVisibility(byteArrayOf(), 81, binding.recycleContainer, 8)
        }
        binding.dismissButton.setOnClickListener(DismissOnClickListener(this))
        binding.confirmButton.setOnClickListener(RecycleConfirmClickListener(this))
        binding.cancelButton.setOnClickListener(CallbackDismissListener(this))
        // Needs at least one item: items[0] and its path are read with no empty or null check, so
        // an empty list or a null path throws here.
        val total = items.size
        // Prefix and highlight depend only on how the first item's path ends, so a mixed batch is
        // labelled by its first entry.
        val prefix = if (items[0].path!!.endsWith(ByteStringDecoder.decode(byteArrayOf(), 113))) ByteStringDecoder.decode(byteArrayOf(), 175) else ByteStringDecoder.decode(byteArrayOf(), 219)
        val highlight = if (items[0].path!!.endsWith(TextDecoder.decode(byteArrayOf(), 49))) ByteStringDecoder.decode(byteArrayOf(), 94) else TextDecoder.decode(byteArrayOf(), 171)
        binding.titleText.text = highlight + TextDecoder.decode(byteArrayOf(), 186)
        binding.sizeText.text = UiHelpers.startText(byteArrayOf(), 87, binding.sizeText).append(TextDecoder.decode(byteArrayOf(), 8)).append(highlight).toString()
        val builder = ColoredTextBuilder()
        // The colored count label built from total and prefix is appended to both the body text
        // and the action text.
        val desc = builder.buildColoredText(UiHelpers.countLabel(total, prefix), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 210)))
        val warnText = builder.buildColoredText(TextDecoder.decode(byteArrayOf(), 56), Color.parseColor(TextDecoder.decode(byteArrayOf(), 166)))
        val body = SpannableStringBuilder()
        body.append(ByteStringDecoder.decode(byteArrayOf(), 30)).append(desc).append(warnText)
        val finalText = SpannableStringBuilder()
        finalText.append(desc).append(builder.buildColoredText(ByteStringDecoder.decode(byteArrayOf(), 118), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 66))))
        binding.bodyText.text = body
        binding.actionText.text = finalText
        val nativeAdLoader = AdLoaderImpl.getInstance()
        // The completion lambda is empty, so nothing here reacts to the load result; the fragment
        // itself is passed along with the host wrapping adContainer.
        nativeAdLoader.loadSized(
            ByteStringDecoder.decode(byteArrayOf(), 1),
            HostFactory.createHost(binding.adContainer),
            this,
            NativeRenderViewHolder()
        ) { }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Listener {
        fun delete()
        fun onCancel()
    }

    companion object
}
