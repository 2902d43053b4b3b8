/*
 * Fills a pre-install prompt from an activity-scoped view model and reports the outcome through
 * pendingCallback. On first visibility it reports false at once if the database is not a
 * ScreenProvider. Otherwise it binds the texts, icon and name, then shows a finger guide over the
 * action button, deferring to AdCardsBinding until the button is laid out. The click handler
 * reports true, and onDestroyView removes the finger view.
 */
package app.scenes.preinstall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.util.function.ResultCallback
import ads.lifecycle.dispatch.PageCacheViewModel
import app.news.popup.ScreenProvider
import app.home.module.scenes.ui.databinding.PreInstallBinding
import app.util.crypto.strings.StringDecoder
import com.tz.gg.zz.utils.FingerHelper
import app.base.ui.component.fragment.binding.BaseFragment

class PreInstallFragment : BaseFragment() {

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 10)
        }
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[PageCacheViewModel::class.java]
    }

    val fingerHelper by lazy {
        FingerHelper(
            StringDecoder.decodeString(byteArrayOf(), 242),
            StringDecoder.decodeString(byteArrayOf(), 120), true, this
        )
    }

    var fingerView: View? = null;

    val pageBinding get() = binding as PreInstallBinding
    /**
     * Set by the caller; each path that reports a result clears it afterwards.
     */
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null;

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PreInstallBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val popup = viewModel.database as? ScreenProvider
        if (popup == null) {
            pendingCallback?.onResult(this, false);
            pendingCallback = null
        } else {
            pageBinding.titleView.text = viewModel.database.item.title
            pageBinding.subtitleView.text = viewModel.database.item.subtitle
            pageBinding.actionButton.text = viewModel.database.item.buttonText
            // The cached value can be null; the icon and name then keep their layout defaults.
            val item = popup.cachedValue.get()
            if (item != null) {
                pageBinding.iconView.setImageDrawable(item.icon)
                pageBinding.nameView.text = item.dataDir
            }
            // A laid-out button with no pending layout already has its final bounds, so the finger
            // can be placed now; otherwise placement waits for the next layout pass.
            if (pageBinding.actionButton.isLaidOut && !pageBinding.actionButton.isLayoutRequested()) {
                if (isVisible) {
                    fingerView = fingerHelper.showFinger(
                        pageBinding.containerLayout,
                        pageBinding.actionButton,
                        offsetY = 130f
                    )
                }
            } else {
                pageBinding.actionButton.addOnLayoutChangeListener(AdCardsBinding(this));
            }
        }

        // Set in both branches, so a click still broadcasts even when no ScreenProvider was found.
        pageBinding.actionButton.setOnClickListener(ButtonClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerView)
    }

}
