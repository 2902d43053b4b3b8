package app.news.provider

import androidx.fragment.app.Fragment
import ad.codes.naming.AdConfig
import oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooOoO000

object FragmentRoutes {
    @JvmField
    var routeFactory: ooOoO000<Int, Request2, Fragment>? = null

    class Request2(val route: AdConfig, val animated: Boolean, val cancelable: Boolean) {
        var pending: Boolean = false
    }
}
