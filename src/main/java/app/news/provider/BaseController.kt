package app.news.provider

import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import app.session.model2.SessionModel
import ad.codes.naming.TabInfo
import io.reactivex.rxjava3.functions.Function

class BaseController<T, R>(val route: RouteBinding, val video: KuaiShouVideo) : Function<T, R> {

    override fun apply(t: T): R {
        val parent = t as TabInfo.TabEntry
        try {
            return video.openVideo(route.context, SessionModel(parent.title, parent.id, parent.type)) as R
        } catch (throwable: Throwable) {
            throw RuntimeException(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 16), throwable)
        }
    }
}
