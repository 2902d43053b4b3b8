/*
 * Turns a CacheRequest into a TrackingEvent, either by parsing the saved JSON when it is fresh or
 * by calling reportActive with a signed parameter map. Each path ends in CacheHolder.store. A
 * network result goes through ResponseMapper and then to CacheWriter on the main thread, and
 * failures go to ErrorHandler.
 */
package app.api.cache

import android.provider.Settings
import app.base.common.lib.di.holder.ComponentHolder
import app.base.common.lib.log.logger.AdLogger
import app.base.common.lib.storage.kv.CacheRequest
import app.device.info.provider.DeviceIdProvider
import app.auth.session.SessionManager
import app.auth.session.ApiService
import app.auth.session.ApiSigner
import app.auth.session.TrackingEvent
import app.strings.crypto.codec.decoder.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import json.util.parse.JsonParser
import kotlin.math.abs
import support.text.TextDecoder

object CacheLoader : (Any) -> Unit {
    override fun invoke(any: Any) {
        (any as CacheRequest).apply {
            // A cached entry stored less than five seconds ago is used instead of a new request
            if (cachedJson.isNotEmpty() && abs(System.currentTimeMillis() - cachedAt) < 5000L) {
                JsonParser.fromJson(cachedJson, TrackingEvent::class.java).apply {
                    CacheHolder.store(this)
                }
            } else {
                // The map mixes session values, a device id, a Settings.Secure string and the
                // current time, and ApiSigner.sign produces the value actually sent.
                ApiService.api.reportActive(
                    ApiSigner.sign(
                        mapOf(
                            StringDecoder.decode(byteArrayOf(), 203) to SessionManager.appId(),
                            TextDecoder.decode(byteArrayOf(), 240) to SessionManager.deviceModel(),
                            StringDecoder.decode(byteArrayOf(), 219) to StringDecoder.decode(byteArrayOf(), 58),
                            StringDecoder.decode(byteArrayOf(), 30) to System.currentTimeMillis().toString(),
                            TextDecoder.decode(byteArrayOf(), 21) to SessionManager.channel(),
                            TextDecoder.decode(byteArrayOf(), 251) to SessionManager.appKey(),
                            StringDecoder.decode(byteArrayOf(), 52) to DeviceIdProvider.get().id,
                            TextDecoder.decode(byteArrayOf(), 90) to Settings.Secure.getString(
                                ComponentHolder.baseAppComponent.context().contentResolver,
                                StringDecoder.decode(byteArrayOf(), 153)
                            )
                        )
                    ).apply {
                        // The debug log shows the signed value before it goes out.
                        AdLogger.debug(StringDecoder.decode(byteArrayOf(), 197), TextDecoder.decode(byteArrayOf(), 145) + this)
                    }
                ).map(ResponseMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = ErrorHandler, onNext = CacheWriter)
            }
        }
    }
}
