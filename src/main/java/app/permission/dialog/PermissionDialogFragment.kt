/*
 * Shows a fixed-size permission dialog whose title and body come from its arguments bundle.
 * Callers build it with `newInstance` and then call `show`, which stores the permission, logs an
 * event and displays the dialog. Both button listeners read that stored permission for their own
 * events, so `show` must run before any click. `onCreateView` inflates the layout, fills in the
 * texts and attaches the approve and confirm listeners to the two buttons.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.framework.common.graphics.drawable.RecycleBackgroundDrawable
import app.base.core.framework.common.holder.AppComponentHolder
import app.scenes.ui.LayoutIds
import app.cache.store2.AnalyticsTracker
import app.scenes.ui.databinding.ScenesPermissionDialogBinding
import app.support.res.display.MetricsUtil
import app.support.text.codec.bytes.SceneStringDecoder
import vendor.codec.StringDecoder
import androidx.fragment.app.FragmentManager
import app.base.core.framework.dialog.BaseDialogFragment

class PermissionDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ScenesPermissionDialogBinding
    /**
     * Starts empty and is set by `show`, then read by both click listeners, whose `!!` throws if
     * `show` was given null.
     */
    var permission: String? = ""

    companion object {

        /**
         * Runs once, when the companion object is first loaded, before any instance is created.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 208)
            SceneStringDecoder.decodeString(byteArrayOf(), 10)
        }

        fun newInstance(
            title: String,
            subtitle: String
        ): PermissionDialogFragment {
            // Only the title and subtitle go into the arguments; the permission is supplied later
            // through `show`.
            return PermissionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 233), title)
                    putString(StringDecoder.decode(byteArrayOf(), 190), subtitle)
                }
            }
        }
    }

    // 361dp converted to pixels
    override fun getDialogWidthPx() = (MetricsUtil.getDisplayMetrics(byteArrayOf(), 96, AppComponentHolder.baseAppComponent.application().resources).density * 361.0f + 0.5f).toInt()

    // 311dp converted to pixels
    override fun getDialogHeightPx() = (MetricsUtil.getDisplayMetrics(byteArrayOf(), 96, AppComponentHolder.baseAppComponent.application().resources).density * 311.0f + 0.5f).toInt()

    override fun createBackground(): Drawable {
        return RecycleBackgroundDrawable(context, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container, and kept in the `lateinit` field for the
        // rest of the view's life.
        val binding: ScenesPermissionDialogBinding = ViewDataBinding.inflateInternal(inflater, LayoutIds.scenes_permission_dialog, container, false, null)
        this.binding = binding

        // Each text is set only when its argument exists, so a missing key leaves the layout's own
        // text in place.
        arguments?.getString(SceneStringDecoder.decodeString(byteArrayOf(), 181))?.let {
            binding.tvTitle.text = it
        }

        arguments?.getString(SceneStringDecoder.decodeString(byteArrayOf(), 137))?.let {
            binding.tvContent.text = it
        }

        binding.btnPositive.setOnClickListener(ApproveClickListener(this))
        binding.btnNegative.setOnClickListener(ConfirmClickListener(this))

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun show(fragmentManager: FragmentManager, permission: String?, value: String?) {
        this.permission = permission
        // The permission is assigned before this call so the listeners can see it; a null value
        // throws here before the dialog appears.
        AnalyticsTracker.logEvent(permission, value!!)
        showDialog(fragmentManager, SceneStringDecoder.decodeString(byteArrayOf(), 96))
    }
}
