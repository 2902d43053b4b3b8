package app.base.lib.common.net.http.request

import app.data.store.local.kv.lite.KvLite
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// Builds a read of a cached response: its key, then the mapper that parses it.
object RequestFactory {

    @JvmStatic
    fun newBuilder(): Builder = Builder()

    class Builder {
        private var key: String = ""

        fun key(key: String): Builder {
            this.key = key
            return this
        }

        fun cache(mapper: Function<Any?, out Any?>): Observable<Any> = KvLite.Cache.get().load<Any>(key).map(mapper)
    }
}
