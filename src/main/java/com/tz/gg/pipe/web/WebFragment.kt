/*
 * Hosts a web page as an ARouter route. In onActivityCreated it reads a RouteRequest from the
 * shared ControllerHolder and copies its query, name, group and silent flag into fields. It may
 * look up a WebViewInterruptServer through ARouter, then configures the activity-scoped
 * WebViewController and loads the URL. Back presses walk the WebView history first. With no
 * history left, the callback disables itself, tracks an event and asks a DismissListener activity
 * to dismiss.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import app.base.core.ui.page.common.BaseFragment
import app.base.core.ui.page.common.DismissListener
import app.base.core.ui.page.store.ControllerHolder
import app.base.core.ui.util.track.EventTracker
import app.kit.data.core.value.ext.ValueReader
import app.pipe.sense.web.databinding.PiLayoutWebBinding
import app.route.nav.impl.WebViewController
import app.route.nav.impl.RouteRequest
import app.text.codec.core.impl.ByteStringDecoder
import support.strings.StringCodec

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment<PiLayoutWebBinding>() {
    /**
     * Set from the request's query, then both posted to the view model and loaded into the web
     * view.
     */
    private var url = ""

    private var pageTitle = ""
    private var pageName: String? = StringCodec.decode(byteArrayOf(), 70)
    /**
     * Copied from the request's silent flag and handed to configureWebView.
     */
    private var reuseCache = false

    /**
     * Scoped to the activity, so fragments of the same activity share one controller, created on
     * first access.
     */
    private val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WebViewController::class.java]
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = binding.webView
            // Walk back through the page history before leaving the screen
            val handled = if (webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!handled) {

                // Once disabled, later back presses bypass this callback and reach the
                // dispatcher's other handlers.
                isEnabled = false
                EventTracker.track(StringCodec.decode(byteArrayOf(), 78))
                val activity = this@WebFragment.activity
                if (activity is DismissListener) {
                    activity.lifecycleScope.launch {
                        activity.onDismiss()
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PiLayoutWebBinding {
        return PiLayoutWebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create the shared holder on first use
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = ControllerHolder()
        }
        val controllerHolder = ControllerHolder.instance!!
        // If the holder yields no RouteRequest, setup stops here: no view model binding, no
        // interrupt and no URL load.
        val controller =
            ValueReader.read(controllerHolder, ByteStringDecoder.decode(byteArrayOf(), 188)) as RouteRequest?
                ?: return

        url = controller.query
        pageTitle = controller.name

        pageName = controller.group

        reuseCache = controller.silent
        // A null or differently typed navigation result leaves interruptServer unchanged.
        val lockProvider =
            ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 93)).navigation() as? WebViewInterruptServer

        if (lockProvider != null) {
            interruptServer = lockProvider
        }

        binding.setViewModel(viewModel)
        // Falls back to a fixed page name when the request's group is null or empty, so
        // loadInterrupt always gets a name.
        if (pageName.isNullOrEmpty()) {
            pageName = ByteStringDecoder.decode(byteArrayOf(), 177)
        }

        // Null when no server was found or it has none for this page, and then nothing is
        // attached.
        val interruptFragment = interruptServer?.loadInterrupt(pageName)
        viewModel.configureWebView(binding.webView, pageTitle, interruptFragment, reuseCache)
        if (interruptFragment != null) {

            interruptFragment.attach(
                requireActivity(),
                requireActivity(),
                binding.webView
            )
        }
        viewModel.postUrl(url)

        // This button reloads the current URL through the view model rather than navigating back.
        binding.backButton.setOnClickListener {
            viewModel.loadCurrentUrl(binding.webView)
        }
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Any exception from stopping or destroying the web view is ignored, so teardown finishes.
        try {

            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    /**
     * Assigned only in onActivityCreated, when ARouter returns a WebViewInterruptServer.
     */
    private var interruptServer: WebViewInterruptServer? = null
}
