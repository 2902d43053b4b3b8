/*
 * Runs the app's splash screen on top of a startup base class. It shows a full-screen progress
 * layout and fills its bar from a view-model job whose length comes from remote config. It then
 * hands the launching intent's data URI to MainActivity. The base-class hooks cover
 * initialization, permissions and a privacy dialog that reports acceptance through a callback.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.lib.sdk.startup.init.StartupInitializer
import app.base.lib.util.PermissionUtil
import app.model3.ResultCallback
import app.core.common.coroutine.launchJob
import app.core.config.remote.ConfigManager
import app.ui.binding.ProgressBindingBase
import app.core.startup.launch.AppInfoList
import app.core.startup.launch.viewmodel.SplashProgressTask
import app.core.startup.launch.viewmodel.SplashViewModel
import app.main.MainActivity
import app.support.text.cipher.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.SimpleStartupActivity
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/app/activity/splash")
class SplashActivity : SimpleStartupActivity() {

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the progress
     * state lives in the view model rather than in the views.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressBindingBase

    override fun initView() {
        // The cast throws ClassCastException if the binding generated for this layout is not a
        // ProgressBindingBase.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.laz
        ) as ProgressBindingBase
        window.apply {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            // Cutout mode exists only from API 28, and the params are assigned back so the window
            // applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes;
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                attributes = lp
            }
        }

        viewModel.progress.observe(this, Observer {
            // toInt truncates, so a progress of 42.9 shows as 42.
            binding.progressBar.progress = it.toInt()
        })

        // restart the progress job with the configured duration
        val splashViewModel = viewModel
        val duration = ConfigManager.instance.splashDuration()
        // Cancelling any earlier job first leaves a single task writing progress if initView runs
        // again.
        splashViewModel.progressJob?.cancel()
        splashViewModel.progressJob = launchJob(
            splashViewModel,
            SplashProgressTask(splashViewModel, duration, null)
        )
    }

    override fun onInit(bundle: Bundle?) {
        StartupInitializer.init(this)
    }

    override fun jumpToMain(): Int {
        val dataUri = intent.data
        val mainIntent = Intent(this, MainActivity::class.java)
        // A null data URI is passed on as null, so MainActivity gets a plain launch.
        mainIntent.data = dataUri
        startActivity(mainIntent)
        return 0
    }

    override fun requiredPermissions(): Array<String> {
        if (PermissionUtil.shouldSkipRequest()) return arrayOf()
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            arrayOf()
        } else {
            arrayOf()
        }
    }

    override fun showPrivacyDialog(callback: ResultCallback<Boolean>) {
        val appInfoList = AppInfoList()
        val fragmentManager = supportFragmentManager
        val tag = StringDecoder.decode(byteArrayOf(), 151)
        // Only onNext is handled, so the callback receives true on each emission and is never
        // called with false from here.
        appInfoList.btnObserver.show(fragmentManager, tag, appInfoList).subscribeBy(onNext = {
            callback.accept(true)
        })
    }
}
