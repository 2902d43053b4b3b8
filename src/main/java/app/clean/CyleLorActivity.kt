/*
 * Hosts one of three media cleanup screens (image, video or document), chosen by an integer intent
 * extra, inside a transparent edge-to-edge window. The screen's shared ProgressViewModel is built
 * by hand in createViewModel, then filled in setupWindow from the intent and from the NavCache
 * singleton before the matching fragment goes into the container. That fragment is kept in
 * currentFragment so activity results can be passed to it. Destroying the activity clears the
 * global SelectionManager selection.
 */
package app.clean

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.ui.base.binding.BaseBindingActivity
import app.ui.base.binding.BaseViewModel
import app.model3.NavItem
import app.selection.SelectionManager
import app.media.clean.ui.DocumentCleanFragment
import app.media.clean.ui.ImgCleanFragment
import app.download.viewmodel.ProgressViewModel
import module.cleanup.media.viewmodel.ProgressViewModelFactory
import com.xuandroidaar.xrnctspark.R
import module.cleanup.res.databinding.MediaCleanBinding
import module.common.base.ui.core.cache.NavCache
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<MediaCleanBinding, BaseViewModel>() {

    // 记录当前加载的 Fragment
    private var currentFragment: Fragment? = null

    init {
        val fragment = ChildFragment.IMG
    }

    override fun getLayoutId() = R.layout.cleanup_activity_media_clean

    /**
     * Does the same lookup as ViewModelProvider.get: it reuses a ProgressViewModel already in this
     * activity's store under the default key, so the model survives recreation. Only when none is
     * stored does it create one through the factory and store it.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = ProgressViewModelFactory()
        val viewModelStore = viewModelStore
        val canonicalName = ProgressViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel: ViewModel? = viewModelStore.get(key)
        if (ProgressViewModel::class.java.isInstance(viewModel)) {
            // Holds only if the factory implements OnRequeryFactory; then the reused model is
            // handed back to the factory before it is returned.
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel!!)
            }
        } else {
            viewModel = factory.create(ProgressViewModel::class.java)
            viewModelStore.put(key, viewModel)
        }
        return viewModel as ProgressViewModel
    }

    /**
     * Results go only to an image or video fragment that has a resultHandler; a document fragment
     * or a null currentFragment receives nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 监听返回的结果，交给当前 Fragment 处理
        if (currentFragment is ImgCleanFragment) {
            (currentFragment as ImgCleanFragment).resultHandler?.onResult(requestCode, resultCode)
        } else if (currentFragment is VideoCleanFragment) {
            (currentFragment as VideoCleanFragment).resultHandler?.onResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupWindow() {
        window.statusBarColor = Color.TRANSPARENT
        // Together with the transparent color, content is laid out under the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 处理刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        // Both extras default to 0, so a type outside 2, 3 and 4 matches no branch and leaves
        // currentFragment null.
        intent?.let {
            (getViewModel() as ProgressViewModel).progress =
                it.getIntExtra(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 239), 0)
            val type = intent.getIntExtra(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 243), 0)
            // 缓存实例按需创建
            if (NavCache.instance == null) {
                NavCache.instance = NavCache()
            }
            (getViewModel() as ProgressViewModel).currentItem =
                NavCache.instance!!.get(
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 231)
                ) as? NavItem
            //判断类型
            when (type) {
                // Image and video screens show the overlay; the document screen hides it.
                2 -> {
                    val fragment = ChildFragment.IMG
                    (requireBinding() as MediaCleanBinding).toolbar.toolbar.title =
                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 251)
                    (requireBinding() as MediaCleanBinding).overlay.visibility = View.VISIBLE
                    currentFragment = ImgCleanFragment()
                }
                3 -> {
                    val fragment = ChildFragment.VIDEO
                    (requireBinding() as MediaCleanBinding).toolbar.toolbar.title =
                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 162)
                    (requireBinding() as MediaCleanBinding).overlay.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }
                4 -> {
                    val fragment = ChildFragment.DOCUMENT
                    (requireBinding() as MediaCleanBinding).toolbar.toolbar.title =
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 187)
                    (requireBinding() as MediaCleanBinding).overlay.visibility = View.GONE
                    currentFragment = DocumentCleanFragment()
                }
            }
            //显示对应的item
            // 重建时沿用已恢复的页面，不再重复添加
            currentFragment = supportFragmentManager.findFragmentById(R.id.container) ?: currentFragment?.also {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.container, it)
                // This commit does not throw if state has already been saved; the add may then be
                // lost.
                transaction.commitAllowingStateLoss()
            }

        }

        (requireBinding() as MediaCleanBinding).overlay.setOnClickListener(OverlayClickListener)
        (requireBinding() as MediaCleanBinding).toolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, so the selection is lost on
        // rotation too.
        SelectionManager.getInstance().clearSelection()
    }

    override fun onExtrasReady(extras: Bundle?) {}

    /**
     * A stateless singleton, so one instance serves every overlay click; each click opens a fixed
     * ARouter route.
     */
    object OverlayClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 11))
                .navigation()
        }
    }
}
