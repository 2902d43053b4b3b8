/*
 * Keeps a debug on/off switch as the presence of a marker file in the app's external cache
 * directory. setMarker creates or deletes that file on a background IO coroutine and then re-arms
 * firstCheck. isEnabled reads the file only while firstCheck is armed, caches the answer in
 * markerFound, and ORs it with debugOverride. The Context comes from the assignable
 * contextProvider.
 */
package app.cache.debug

import android.content.Context
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import codec.bytes.ByteStringDecoder
import app.util.text.codec.StringDecoder
import app.base.core.common.logging.impl.AdLogger
import app.base.core.common.di.holder.AppComponentHolder

object DebugCache {
    // Each byte is XOR-chained with the one before it; the first byte uses a fixed key.
    @JvmField
    val markerFileName: String = run {
        val bytes = byteArrayOf()
        // The loop runs from the last index down to 1, so each byte is XORed with its predecessor
        // while that predecessor still holds its encoded value.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 0xB8).toByte()
        String(bytes)
    }

    /**
     * Holds the result of the last file check and stays unchanged until firstCheck is re-armed.
     */
    @JvmField
    var markerFound = false
    /**
     * When true, isEnabled returns true whatever the marker file says.
     */
    @JvmField
    var debugOverride = false
    @JvmField
    val firstCheck = AtomicBoolean(true)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setMarker(value: Boolean) {
        // With no external cache directory, the call logs and returns, leaving the file and the
        // cached result untouched.
        val dir: File = getContext().externalCacheDir ?: run {
            AdLogger.log(StringDecoder.decode(byteArrayOf(), 73))
            return
        }

        // The file work runs asynchronously, so an isEnabled call made right after setMarker can
        // still return the old cached value.
        scope.launch {
            if (!dir.exists()) dir.mkdirs()
            val marker = File(dir, markerFileName)
            if (value) {
                if (!marker.exists()) marker.createNewFile()
            } else {
                if (marker.exists()) marker.delete()
            }
            // The check is re-armed only after the file has changed, so the next isEnabled call
            // reads the new state.
            firstCheck.compareAndSet(false, true)
        }
    }

    fun isEnabled(): Boolean {
        // Only the caller whose compareAndSet succeeds reads the file again; every other caller
        // returns the cached markerFound.
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            val dir = getContext().externalCacheDir
            markerFound = if (dir == null) {
                AdLogger.log(ByteStringDecoder.decode(byteArrayOf(), 0))
                false
            } else {
                val marker = File(dir, markerFileName)
                dir.exists() && marker.exists()
            }
        }
        return markerFound || debugOverride
    }

    /**
     * Assignable, so callers can replace where the Context comes from.
     */
    @JvmField
    var contextProvider: Callable<Context> = ContextProvider()

    private fun getContext(): Context {
        return contextProvider.call()
    }

    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return AppComponentHolder.baseAppComponent.context()
        }
    }
}
