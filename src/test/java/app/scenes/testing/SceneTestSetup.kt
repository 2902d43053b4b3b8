package app.scenes.testing

import android.app.Application
import org.robolectric.RuntimeEnvironment

// The scene pages run in the app as it starts (AppBase: component holder, KV store, data-binding look-up).
object SceneTestSetup {

    fun start(): Application = RuntimeEnvironment.getApplication()
}
