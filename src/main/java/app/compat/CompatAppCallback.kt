/*
 * An application lifecycle callback whose only work, on app creation, is logging a scoped message
 * and switching off the fragment library's new state manager; every other hook is empty.
 */
package app.compat

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.common.base.util.log.core.VLog
import com.dn.vi.app.base.app.callback.IAppCallback

class CompatAppCallback : IAppCallback {
    override fun onAppCreate(application: Application) {
        VLog.scoped("kuaishou").log("kuaishou compat disabled fragment new state!!!")

        // Kuaishou compatibility: switch off the new fragment state manager
        FragmentManager.enableNewStateManager(false)
    }
    /**
     * Always returns false, and getPriority below is likewise fixed at 0.
     */
    override fun isEnabled() = false
    override fun getPriority() = 0
    override fun onAttach(application: Application, base: Context) {}
    override fun onTerminate(application: Application) {}
    override fun onLowMemory(application: Application, level: Int) {}
    override fun onConfigChanged(application: Application) {}
}
