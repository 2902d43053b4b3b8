package app.news.provider

import androidx.fragment.app.Fragment
import ad.codes.naming.AdConfig
import io.reactivex.rxjava3.functions.BiFunction as ooOoO000

object FragmentRoutes {
    @JvmField
    var routeFactory: ooOoO000<Int, Request2, Fragment>? = null

    class Request2(val route: AdConfig, val animated: Boolean, val cancelable: Boolean) {
        var pending: Boolean = false
    }
}
