/*
 * Reads a flat XML asset into key/value entries and caches them for lookup. A subclass gives the
 * root tag name through assetName and supplies the bytes through openStream. load parses the
 * stream, then swaps in the new list and rebuilds the key map under a lock. getEntries loads
 * lazily, but getValue only reads the map that a load has already filled.
 */
package app.config.asset

import android.content.Context
import app.text.build.bytes.BuilderDecoder
import app.text.decode.bytes.ByteDecoder
import app.kv.strings.StringDecoder
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import app.framework.core.lib.component.holder.AppComponentHolder
import app.framework.core.lib.util.log.AdLogger

abstract class XmlConfigLoader {

    /**
     * Looked up from AppComponentHolder on every access rather than stored.
     */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context
    abstract val assetName: String
    /**
     * An empty list doubles as the not-loaded marker, so an asset with no entries, or a failed
     * load, is parsed again on each getEntries call.
     */
    private var entries: List<Entry> = mutableListOf()
    /**
     * Keyed by Entry.key, so if the XML repeats a tag, the later entry replaces the earlier one.
     */
    private val entryMap: HashMap<String, Entry> = HashMap(16)

    fun getEntries(): List<Entry> {
        if (entries.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                AdLogger.logError(e, BuilderDecoder.finishMessage(byteArrayOf(), 214,
                    StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 136)).append(assetName)))
            }

        }
        return entries
    }

    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(ByteDecoder.decode(byteArrayOf(), 159), false)
        openStream().use { input ->
            InputStreamReader(input, StringDecoder.decodeString(byteArrayOf(), 39)).use { reader ->
                parser.setInput(reader)
                // Skips the prolog and any other events before the root element, so parseEntries
                // starts on the root start tag.
                do {
                    val tag = parser.next()
                } while (tag != XmlPullParser.START_TAG)
                val local = parseEntries(parser)
                // The list and the map are replaced together under the instance lock.
                synchronized(this) {
                    entries = local
                    entryMap.clear()
                    for (e in local) {
                        entryMap.put(e.key, e)
                    }
                }
            }
        }
    }

    fun parseEntries(parser: XmlPullParser): List<Entry> {
        val list = mutableListOf<Entry>()
        // XmlPullParser.require throws unless the current event is a start tag named assetName.
        parser.require(XmlPullParser.START_TAG, null, assetName)
        var entry: Entry? = null
        while (true) {
            // Each pass advances one event, and parsing ends when an end tag with the root's name
            // arrives.
            if (parser.next() == XmlPullParser.END_TAG && parser.name == assetName) {
                return list
            }
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // An element that opens while an entry is still open is skipped to its
                    // matching end tag by counting depth. For example, <b><c/></b> raises the
                    // depth to 2 at c and brings it back to 0 at the end of b.
                    if (entry != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // Skip the whole nested element
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> --depth
                                XmlPullParser.START_TAG -> ++depth
                            }
                        }
                    }
                    // Each child of the root starts an Entry with an empty value. For example,
                    // <host> gives the key host.
                    entry = Entry(parser.name, "")
                }
                XmlPullParser.END_TAG -> {
                    if (entry != null) {
                        // The entry is added when its end tag arrives, so an element with no text
                        // keeps the empty value.
                        list.add(entry)
                        entry = null
                    }
                }
                XmlPullParser.TEXT -> {
                    if (entry != null) {
                        // Null text is stored as an empty string.
                        entry.value = parser.text ?: ""
                    }
                }
            }
        }
    }

    fun getValue(key: String): String {
        // Any missing key gives an empty string, and so does every key before a load has filled
        // the map.
        return entryMap.get(key)?.value ?: ""
    }

    data class Entry(val key: String, var value: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 35)).append(key)
                .append(StringDecoder.decodeString(byteArrayOf(), 165))
                .append(value)
            return BuilderDecoder.finishString(byteArrayOf(), 82, builder)
        }
    }

    /**
     * load closes the returned stream through use once parsing ends.
     */
    abstract fun openStream(): InputStream
    class FileAssetLoader(
        private val fileName: String,
        override val assetName: String
    ) : XmlConfigLoader() {
        override fun openStream(): InputStream {
            // Opens fileName from the app's assets, while assetName only names the expected root
            // tag.
            return context.assets.open(fileName)
        }
    }

    companion object
}
