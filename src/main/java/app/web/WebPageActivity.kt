/*
 * Shows a web page as two router-built fragments, a toolbar and a web view, each placed in its own
 * container of the toolbar-web layout. onCreate reads WebPageArgs from ParamStore and finishes the
 * activity if they are missing or of another type. It then stores the same args under a second key
 * before it builds the fragments. onActivityResult passes file chooser results to the
 * filePathCallback held by the WebViewController view model, then clears it.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.core.store.ParamStore
import app.core.ui.BaseActivity
import androidx.fragment.app.Fragment
import com.xuandroidaar.xrnctspark.R
import app.route.nav.impl.WebViewController
import app.navigation.router.web.model.WebPageArgs

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {

    /**
     * Lazy, so the provider is only built on first use in onActivityResult. NewInstanceFactory
     * creates WebViewController through its no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }
    private val toolbarContainerId = R.id.toolbarContainer
    private val webContainerId = R.id.webContainer

    override fun setupContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageArgs: WebPageArgs = ParamStore.instance
            .get(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(kotlin.byteArrayOf(), 135)) as? WebPageArgs
            ?: run {
                finish(); return
            }
        // Puts the same WebPageArgs object back under a second key, given by the helper call,
        // before either fragment is created.
        ParamStore.instance.put(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(
            kotlin.byteArrayOf(), 31
        ), pageArgs)

        // Each cast throws if its route does not yield a Fragment.
        val toolbarFragment: Fragment = ARouter.getInstance()
            .build(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(kotlin.byteArrayOf(), 182))
            .navigation() as Fragment
        val webFragment: Fragment = ARouter.getInstance()
            .build(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(kotlin.byteArrayOf(), 107))
            .navigation() as Fragment
        addFragmentToContainer(toolbarFragment, toolbarContainerId)
        addFragmentToContainer(webFragment, webContainerId)
    }

    private fun addFragmentToContainer(fragment: Fragment, containerId: Int) {
        with(supportFragmentManager.beginTransaction()) {
            add(containerId, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = viewModel
        // Hands the file chooser result to the pending WebView callback
        if (resultCode == Activity.RESULT_OK) {
            // On success, only the chooser's request code is handled; any other OK result leaves
            // the callback in place.
            if (requestCode == controller.fileChooserRequestCode) {
                controller.filePathCallback?.let { callback ->
                    val uri: Uri? = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    callback.onReceiveValue(uri?.let { arrayOf(it) })
                }
                // Cleared after delivery, so a later result cannot reuse a callback that has
                // already been answered.
                controller.filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled chooser still answers the pending callback, with null, whatever the
            // request code was.
            controller.filePathCallback?.onReceiveValue(null)
            controller.filePathCallback = null
        }
    }
}
