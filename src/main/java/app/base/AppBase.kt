package app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.common.params.RequestParams
import app.launcher.keys.ExtraKeys

// The page a flow step is launched in: it shows the fragment the launch builder handed over.
class AppBase : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = RequestParams.instance?.remove(ExtraKeys.FRAGMENT_KEY) as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }
}
