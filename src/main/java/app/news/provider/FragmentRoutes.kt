package app.news.provider

import androidx.fragment.app.Fragment
import ad.codes.naming.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentRoutes {
    @JvmField
    var routeFactory: BiFunction<Int, Request2, Fragment>? = null

    class Request2(val route: AdConfig, val animated: Boolean, val cancelable: Boolean) {
        var pending: Boolean = false
    }
}
