package core.app.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Log
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import ad.lifecycle.AdModule
import app.base.di.AppComponentHolder
import app.cache.debug.AppProxy
import app.image.ImageLoader
import app.init.adapter.AppInfoProvider
import app.lifecycle.ActivityLifecycleDispatcher
import app.log.image.ImageRequestHandler
import app.news.provider.NewsFragmentProvider
import app.session.lifecycle.ActivityTracker
import app.ui.navigation.FragmentNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.Executors

abstract class AppCore : Application() {

    private val callbacks: List<IAppCallback> by lazy { loadCallbacks() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        // an Rx error with no one left to take it is logged instead of ending the app
        RxJavaPlugins.setErrorHandler { Log.w(TAG, "undelivered", it) }
        MMKV.initialize(this)
        // WorkManager's start-up provider has run by now on a device; a host that creates providers later gets it here
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)
        val info = AppInfoProvider()
        AppProxy.init(this, info.getAppId(), info.getAppKey(), info.getChannel())
        ARouter.init(this)
        AdModule.install(this)
        info.init(this)
        ImageRequestHandler.getInstance().value = ImageLoader()
        FragmentNavigator.instance.value = NewsFragmentProvider()
        registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.instance)
        ActivityTracker.instance.register(this)
        for (callback in callbacks) {
            if (callback.isAsync()) {
                asyncRunner.execute { callback.onCreate(this) }
            } else {
                callback.onCreate(this)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        callbacks.forEach { it.onConfigChanged(this) }
    }

    // The hooks are the manifest's <meta-data android:name="class" android:value="app_callback"/> entries.
    private fun loadCallbacks(): List<IAppCallback> {
        val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            ?: return emptyList()
        return meta.keySet().filter { meta.getString(it) == CALLBACK_META_VALUE }
            .map { Class.forName(it).getDeclaredConstructor().newInstance() as IAppCallback }
            .filter { it.isEnabled() }
            .sortedByDescending { it.getPriority() }
    }

    companion object {
        const val CALLBACK_META_VALUE = "app_callback"
        private const val TAG = "AppCore"
        private val asyncRunner = Executors.newSingleThreadExecutor()
    }
}
