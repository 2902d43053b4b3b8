/*
 * Keeps page content keyed by path prefix behind a lazily created singleton. addPage stores or
 * replaces an entry and returns the shared instance, so calls can chain. navigate resolves a path
 * by prefix match and passes the content, or an empty string, to the callback. Both methods lock
 * the instance, so adds and lookups never interleave.
 */
package app.cache

import app.core.common.lib.log.util.AdLogger
import app.security.strings.codec.impl.StringDecoder
import kit.text.ByteStringDecoder

/**
 * 页面缓存
 * 记录缓存的页面内容
 */
class PageCache {

    companion object {
        val instance: PageCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PageCache() }
    }

    // 缓存页面内容
    private val pages = hashMapOf<String, String>()

    /**
     * 添加页面内容，返回单例
     */
    @Synchronized
    fun addPage(path: String, value: String): PageCache {
        pages[path] = value
        val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 179))
        logger.debug(StringDecoder.decode(byteArrayOf(), 10) + pages)
        return instance
    }

    /**
     * 导航页面内容
     */
    @Synchronized
    fun navigate(path: String, callback: (value: String) -> Unit) {
        // 只取第一个匹配的前缀，其内容为空时不再继续查找
        for (key in pages.keys) {
            // The first key that prefixes the path decides the result; HashMap order is
            // unspecified, so for "/a/b/c" with keys "/a" and "/a/b", either may win.
            if (path.startsWith(key)) {
                val value = pages[key] ?: ""
                if (value.isNotEmpty()) {
                    val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 179))
                    logger.debug(path + ByteStringDecoder.decodeString(byteArrayOf(), 154) + value)
                    callback.invoke(value)
                    return
                }
                // A matching key with empty content ends the scan and falls through to the
                // empty-string callback.
                break
            }
        }
        val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 179))
        logger.warn(path + ByteStringDecoder.decodeString(byteArrayOf(), 219))
        callback.invoke("")
    }

}
