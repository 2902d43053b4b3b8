/*
 * Registers four page entries with the shared PageCache when the application is created, and does
 * nothing at any other lifecycle callback. Each entry is a pair of strings, each produced by a
 * decoder call from a byte array and a key, and passed to addPage. The callback reports itself as
 * not asynchronous with priority zero.
 */
package app.init4

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.cache.PageCache
import cleaner.util.text.codec.bytes.ByteStringDecoder
import textcodec.runtime.StringDecoder

class AppInitCallback : IAppCallback {

    override fun onCreate(app: Application) {
        // addPage returns an object the next call continues on, so the four registrations run in
        // this one expression in the written order.
        PageCache.instance
            .addPage(
                ByteStringDecoder.decode(byteArrayOf(), 0x82),
                ByteStringDecoder.decode(byteArrayOf(), 0x77)
            ).addPage(
                StringDecoder.decodeString(byteArrayOf(), 0x96),
                ByteStringDecoder.decode(byteArrayOf(), 0xDB)
            ).addPage(
                StringDecoder.decodeString(byteArrayOf(), 0xE4),
                StringDecoder.decodeString(byteArrayOf(), 0xEE)
            ).addPage(
                StringDecoder.decodeString(byteArrayOf(), 0x27),
                StringDecoder.decodeString(byteArrayOf(), 0xA5)
            )
    }

    override fun onTerminate(app: Application) {

    }

    override fun onLowMemory(app: Application) {

    }

    override fun attachBaseContext(app: Application, context: Context) {

    }

    override fun onTrimMemory(app: Application, mode: Int) {

    }

    /**
     * Returns a fixed false, so the host sees this callback as not asynchronous; the other
     * lifecycle hooks are left empty.
     */
    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }
}
