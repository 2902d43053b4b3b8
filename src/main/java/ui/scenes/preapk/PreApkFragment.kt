/*
 * Shows a pre-page that lists up to four AppInfo items from the shared PageCacheViewModel's scene
 * config in a four-column grid, with the title, empty text and button label taken from the config
 * module. On first visibility, if the config is not a PagerController, the page sends false to
 * resultCallback; otherwise it fills the views and points a finger highlight at the submit button
 * once the button is laid out. Pressing the button runs ConfirmClickListener, which sends true.
 * Both paths set resultCallback to null after calling it.
 */
package ui.scenes.preapk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.common.base.ui.page.fragment.BaseFragment
import app.feature.scene.core.module.databinding.NfFragmentScenesPreApkBinding
import app.news.popup.PagerController
import app.cache.dao3.AppInfo
import ads.lifecycle.dispatch.PageCacheViewModel
import app.home.adapter2.SceneAdapter
import app.util.callback.result.ResultCallback
import app.widget.adapter.ItemAdapter
import com.tz.gg.zz.utils.FingerHelper
import androidx.lifecycle.ViewModelProvider

/**
 * 前置页
 */
class PreApkFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PageCacheViewModel::class.java)
    }
    val adapter by lazy {
        ItemAdapter().apply {
            register(AppInfo::class, SceneAdapter())
        }
    }
    val fingerHelper by lazy {
        FingerHelper(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 51),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 154),
            true,
            this
        )
    }
    /**
     * Set to the view that showFinger returns and removed in onDestroyView; stays null if the
     * button was never laid out while the fragment was visible.
     */
    var highlightView: View? = null
    /**
     * Gets false when the config has the wrong type and true from ConfirmClickListener; set to
     * null after each call.
     */
    var resultCallback: ResultCallback<Fragment, Boolean>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Reading fingerHelper here creates it if it was never created before; highlightView may
        // still be null.
        fingerHelper.removeFromParent(highlightView)
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        // as? gives null for any other config type, and that ends the page with a false result.
        val module = viewModel.sceneConfig as? PagerController
        if (module == null) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            binding<NfFragmentScenesPreApkBinding>().emptyText.text = viewModel.sceneConfig.module.emptyText
            binding<NfFragmentScenesPreApkBinding>().titleText.text = viewModel.sceneConfig.module.title
            binding<NfFragmentScenesPreApkBinding>().submitButton.text = viewModel.sceneConfig.module.buttonText
            // Waits until the button has a size so the finger can be placed over it; does nothing
            // if the fragment is hidden by then.
            binding<NfFragmentScenesPreApkBinding>().submitButton.doOnLayout {
                if (isVisible) {
                    highlightView = fingerHelper.showFinger(
                        binding<NfFragmentScenesPreApkBinding>().rootLayout,
                        binding<NfFragmentScenesPreApkBinding>().submitButton,
                        x = 130f
                    )
                }
            }
            module.pages?.let { infos ->
                if (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oO0OoOoO(
                        byteArrayOf(), 255, binding<NfFragmentScenesPreApkBinding>().itemList
                    ) == null
                ) {
                    binding<NfFragmentScenesPreApkBinding>().itemList.adapter = adapter
                }
                // Limits the grid to one row of four: 6 pages show the first 4, and 3 pages show
                // all 3.
                adapter.setData(if (infos.size >= 4) infos.subList(0, 4) else infos)
                adapter.notifyDataSetChanged()
            }
        }
        // The grid layout and the click listener are set on the false-result path too.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding<NfFragmentScenesPreApkBinding>().itemList.layoutManager = layoutManager
        binding<NfFragmentScenesPreApkBinding>().submitButton.setOnClickListener(ConfirmClickListener(this))
    }
    companion object {
        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 1)
        }
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NfFragmentScenesPreApkBinding =
        NfFragmentScenesPreApkBinding.inflate(inflater, container, false)
}
