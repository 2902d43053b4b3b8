package app.scenes.testing

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import app.base.di.AppComponentHolder
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment

// What the app's start-up gives the scene pages: the component holder, the KV store, an AppCompat theme and
// the data-binding look-up (the scenes module's mapper, while the app's joined mapper is not built yet).
object SceneTestSetup {

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        val built = runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess
        if (!built) {
            val mapper = MergedDataBinderMapper()
            mapper.addMapper(com.vellafen.sceneslib.DataBinderMapperImpl())
            DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.set(null, mapper)
        }
        return app
    }
}
