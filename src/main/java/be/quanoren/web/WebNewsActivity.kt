/*
 * Shows a full-screen WebView page that can appear over the lock screen, with an ad placed in a
 * container below it. The companion's startActivity puts url and content into the Intent and
 * stores a callback; onCreate reads both back, finishes at once when content is empty, and
 * otherwise configures the WebView, hands content to the WebState view model and requests an ad.
 * WebState's LiveData (title, loading, progress, pageFinished) drive the views through observers
 * registered at the end of onCreate. onDestroy tears down the WebView and then fires the stored
 * callback with true.
 */
package be.quanoren.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.model3.ResultCallback
import ad.loader.request.AdLoaderImpl
import app.ui.host.HostFactory
import app.log.hub.info
import app.sdk.base.common.log.verbose
import app.ui.navigation.DefaultNavigator
import app.ui.navigation.NavigationConfig
import app.sdk.news.core.databinding.NewsActivityBinding
import app.news.ad.template.NewsAdMediaSimpleTemplate
import app.webview.listeners.FinishClickListener
import app.webview.listeners.InverseVisibilityObserver
import app.webview.listeners.NoopConsumer
import app.webview.listeners.PageClient
import app.webview.listeners.ProgressClient
import app.webview.listeners.ProgressObserver
import app.webview.listeners.RefreshClickListener
import app.webview.listeners.TextZoomObserver
import app.webview.listeners.TitleObserver
import app.webview.listeners.VisibilityObserver
import app.webview.listeners.WebLoadClickListener
import app.webview.listeners.WebState
import app.strings.crypt.codec.StringCodec
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.appcompat.app.AppCompatActivity

class WebNewsActivity : AppCompatActivity() {
    lateinit var binding: NewsActivityBinding
    /**
     * ViewModelProvider scoped to this activity returns the same WebState across configuration
     * changes, and it is created only on first access.
     */
    private val webState: WebState by lazy {
        ViewModelProvider(this).get(WebState::class.java)
    }

    fun getViewModel(): WebState {
        return webState
    }

    var url = ""
    @JvmField
    var content: String = ""
    /**
     * Back navigation walks the WebView's own history first, and the activity closes only when no
     * earlier page is left.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewsActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        //全透明状态栏
        window.statusBarColor = Color.TRANSPARENT
        // 全透明实现
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 全面屏支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // setShowWhenLocked exists only from O_MR1, so the window flag below is added on every
            // version to cover older devices too.
            setShowWhenLocked(true)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // Extra keys are decoded at run time; a missing extra becomes an empty string, which for
        // content leads to the early finish below.
        url = intent?.getStringExtra(oOO0o0O.o0OOooO0(byteArrayOf(), 133)) ?: ""
        content = intent?.getStringExtra(oOO0o0O.o0OOooO0(byteArrayOf(), 172)) ?: ""
        val logger = DefaultNavigator.instance
        logger.info(
            oOO0o0O.o0OOooO0(byteArrayOf(), 163),
            StringCodec.decode(byteArrayOf(), 70) + url + StringCodec.decode(byteArrayOf(), 21) + content
        )
        // finish() does not return from onCreate, so the listener and observer setup after this
        // if/else still runs when content is empty.
        if (content.isEmpty()) {
            logger.verbose(oOO0o0O.o0OOooO0(byteArrayOf(), 54), oOO0o0O.o0OOooO0(byteArrayOf(), 206))
            finish()
        } else {
            // The title bar shows url, while content is what gets passed to the view model for
            // loading.
            binding.titleView.text = url
            val m = getViewModel()
            val webView = binding.webView
            val webSettings = webView.settings
            //支持javascript
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true;
            webSettings.loadWithOverviewMode = true
// 缩放操作
            webSettings.setSupportZoom(false)
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.allowFileAccess = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = oOO0o0O.o0OOooO0(byteArrayOf(), 64)
            webSettings.domStorageEnabled = true
            webView.settings.blockNetworkImage = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Both clients receive the same WebState instance m, the one whose LiveData is
            // observed at the end of onCreate.
            webView.webViewClient = PageClient(m)
            webView.webChromeClient = ProgressClient(m)
            // Runs only after the clients are attached, so the first page load already goes
            // through PageClient and ProgressClient.
            m.loadUrl(webView, content)
            // The ad is requested with the numbers 360 and 0 into adContainer, and
            // NoopConsumer.INSTANCE is passed as the final argument.
            AdLoaderImpl.instance.loadSized(
                StringCodec.decode(byteArrayOf(), 239),
                HostFactory.create(binding.adContainer), this, NewsAdMediaSimpleTemplate(), 360, 0, NoopConsumer.INSTANCE
            )
        }
        // The empty screen starts hidden; when shown, clicking it hands this activity to
        // WebLoadClickListener.
        binding.emptyScreen.emptyView.visibility = View.GONE
        binding.refreshButton.setOnClickListener(RefreshClickListener(this))
        binding.finishButton.setOnClickListener(FinishClickListener(this))
        binding.emptyScreen.emptyView.setOnClickListener(WebLoadClickListener(this))
        NavigationConfig.instance.backStack.observe(this, TextZoomObserver(this))
        getViewModel().title.observe(this, TitleObserver(this))
        getViewModel().loading.observe(this, VisibilityObserver(this))
        getViewModel().progress.observe(this, ProgressObserver(this))
        getViewModel().pageFinished.observe(this, InverseVisibilityObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this guard avoids an exception if onCreate never reached the
        // inflate call.
        if (this::binding.isInitialized) {
            binding.unbind()
            // The WebView is detached from its parent before destroy() is called on it.
            val parent: ViewParent? = binding.webView.getParent()
            if (parent is ViewGroup) {
                parent.removeView(binding.webView)
            }
            binding.webView.destroy()
            binding.lifecycleOwner = null
        }
        // Invoked once and then cleared, so a later destroy does not repeat the call unless
        // startActivity stores a new callback.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        /**
         * A single slot shared by every instance; each startActivity call replaces the previous
         * callback.
         */
        var finishCallback: ResultCallback<Boolean>? = null

        init {
            // Decoded values are discarded.
            StringCodec.decode(byteArrayOf(), 252)
            oOO0o0O.o0OOooO0(byteArrayOf(), 254)
            oOO0o0O.o0OOooO0(byteArrayOf(), 91)
        }

        fun startActivity(context: Context, url: String, content: String, callback: ResultCallback<Boolean>) {
            val first = Intent(context, WebNewsActivity::class.java)
            // A non-Activity context has no task of its own, so starting an activity from it
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                first.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            first.putExtra(oOO0o0O.o0OOooO0(byteArrayOf(), 227), url)
            first.putExtra(StringCodec.decode(byteArrayOf(), 24), content)
            // Stored before the launch so the callback is already set when the new activity is
            // eventually destroyed.
            finishCallback = callback
            context.startActivity(
                first
            )
        }
    }
}
