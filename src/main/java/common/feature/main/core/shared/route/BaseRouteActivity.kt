package common.feature.main.core.shared.route

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

// A page with no screen of its own: it reads the link it was opened with and routes it.
abstract class BaseRouteActivity : AppCompatActivity() {

    abstract fun routeDeepLink()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeDeepLink()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        routeDeepLink()
    }
}
