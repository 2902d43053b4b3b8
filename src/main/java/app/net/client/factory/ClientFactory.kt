/*
 * Builds JunkCleaner instances in two variants that differ in item limit and component list. Each
 * factory method picks a maximum item count from the highCapacity flag, gathers a ConfigSource
 * with three loader or scanner components, and hands them to a JunkCleaner.Builder along with the
 * optional callback.
 */
package app.net.client.factory

import app.junk.cleaner.JunkCleaner
import app.junk.cleaner.core.factory.config.ConfigSource
import app.cache.loader.CachePageLoader
import app.cache.loader.CacheScanner
import app.cache.loader.DocumentFileLoader
import app.cache.loader.FileScanner
import app.cache.loader.ItemLoader
import app.cache.source.PageSource
import app.junk.cleaner.core.factory.source.StaticConfigSource
import app.util.text.codec.StringDecoder
import shared.text.ByteStringDecoder

object ClientFactory {

    fun createFullClient(callback: JunkCleaner.ScanCallback? = null, highCapacity: Boolean = false): JunkCleaner {
        // With highCapacity true the limit is 64, otherwise 4.
        val maxItems = if (highCapacity) 64 else 4
        buildFirstSpec()
        val components = mutableListOf<Any>(
            buildSecondSpec(),
            CachePageLoader(),
            FileScanner(),
            DocumentFileLoader()
        )
        // The builder is filled inside apply before the constructor receives it, and the callback
        // may stay null.
        return JunkCleaner(JunkCleaner.Builder().apply {
            setMaxItems(maxItems)
            setItems(components)
            this.callback = callback
        })
    }

    fun createCompactClient(callback: JunkCleaner.ScanCallback? = null, highCapacity: Boolean = false): JunkCleaner {
        // The compact variant halves the full limits: 32 with highCapacity, otherwise 2.
        val maxItems = if (highCapacity) 32 else 2
        buildFirstSpec()
        val components = mutableListOf<Any>(
            buildFirstSpec(),
            ItemLoader(),
            CacheScanner(),
            DocumentFileLoader()
        )
        return JunkCleaner(JunkCleaner.Builder().apply {
            setMaxItems(maxItems)
            setItems(components)
            this.callback = callback
        })
    }

    /**
     * Each call creates a fresh StaticConfigSource from two decoded values.
     */
    fun buildFirstSpec(): ConfigSource = StaticConfigSource(StringDecoder.decode(byteArrayOf(), 70), ByteStringDecoder.decode(byteArrayOf(), 26))

    fun buildSecondSpec(): ConfigSource = StaticConfigSource(ByteStringDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 131))
}
