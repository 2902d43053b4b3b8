/*
 * Passes image requests to one ImageRequestListener held as value in a lazily built singleton.
 * Every request goes through getListener, which logs an info record through DefaultLogger when no
 * listener is set; load and fallback then return false without calling anything.
 */
package app.log.image

import android.widget.ImageView
import app.service.ValueHolder
import app.model3.ResultCallback
import core.strings.StringDecoder
import support.strings.ByteStringDecoder

public class ImageRequestHandler : ValueHolder<ImageRequestListener>(), ImageRequestListener {

    public companion object ImageLoaderProvider {
        /**
         * Built on first access, then shared by getInstance and instance.
         */
        val instanceHolder = lazy { ImageRequestHandler() }

        init {
            // Decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 68)
        }

        @JvmStatic
        fun getInstance(): ImageRequestHandler = instanceHolder.value

        /**
         * The JvmName keeps this getter from clashing on the JVM with getInstance, which has the
         * same signature.
         */
        @get:JvmName("instanceValue")
        val instance: ImageRequestHandler
            get() = instanceHolder.value

    }

    override fun load(
            imageView: ImageView,
            model: Any,
            width: Int,
            height: Int,
            placeholderRes: Int,
            errorRes: Int
    ): Boolean {
        // false means either that no listener is set or that the listener itself returned false.
        return getListener()?.load(
                imageView,
                model,
                width, height, placeholderRes, errorRes
        ) ?: false
    }

    override fun fallback(
            imageView: ImageView,
            model: Any,
            width: Int,
            height: Int,
            placeholderRes: Int,
            errorRes: Int
    ): Boolean {
        return getListener()?.fallback(
                imageView,
                model,
                width, height, placeholderRes, errorRes
        ) ?: false
    }

    fun loadWithDefaults(
            imageView: ImageView,
            model: Any,
            size: Int = 0,
            placeholderRes: Int = 0,
            errorRes: Int = 0
    ): Boolean {
        // size fills both width and height, so size 120 asks for 120 by 120; the defaults pass 0
        // for all.
        return load(imageView, model, size, size, placeholderRes, errorRes)
    }


    fun getListener(
            callback: ResultCallback<*>? = null
    ): ImageRequestListener? {
        val listener = value
        if (listener == null) {
            DefaultLogger.info(
                    StringDecoder.decode(byteArrayOf(), 49),
                    ByteStringDecoder.decode(byteArrayOf(), 108)
            )
        }

        return listener
    }

}
