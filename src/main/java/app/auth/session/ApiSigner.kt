/*
 * Builds a signed request string. sign sorts the caller's parameter list by key in place, builds a
 * filtered query string, appends a separator and the app id, and adds the lowercase MD5 hex of
 * that text as one more parameter. It then returns the URL-safe Base64 of the full, unfiltered
 * query string. collectDeviceInfo supplies base parameters, buildQueryString does the joining for
 * both passes, and both intermediate strings go to the tracker log.
 */
package app.auth.session

import android.provider.Settings
import app.cache.debug.AppProxy
import app.di.AppComponentHolder
import app.ads.AdLogger
import app.util.text.ByteStringDecoder
import app.util.text.SceneStringDecoder
import okio.ByteString.Companion.encodeUtf8

/**
 * 请求签名构建器
 * 职责：参数过滤 → 排序 → 拼串 → MD5 → Base64 → 输出签名参数
 */
object ApiSigner {

    /**
     * 对参数集合签名，并把签名参数追加到参数集合中
     * @return 完整请求参数串的 URL 安全 Base64 编码
     */
    fun sign(params: MutableList<Pair<String, String>>): String {
        // 参数按 key 排序，null 排在后面
        params.sortWith(Comparator { a, b ->
            when {
                // Null entries sort after all others; otherwise keys compare with
                // String.compareTo, which is case-sensitive, so "B" sorts before "a".
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> a.first.compareTo(b.first)
            }
        })

        // 签名数据：过滤后的参数串 + 分隔串 + 应用 id
        val signDataStr = buildQueryString(params, filterKey = true) +
                SceneStringDecoder.decode(byteArrayOf(), 85) +
                AppProxy.appId()

        // Logged before hashing, so the exact text fed to MD5 can be checked against the
        // signature.
        createTracker().log(SceneStringDecoder.decode(byteArrayOf(), 253) + signDataStr)

        // MD5 签名，返回小写 hex
        val md5 = signDataStr.encodeUtf8().md5().hex()

        // 添加签名参数到参数列表
        params.add(SceneStringDecoder.decode(byteArrayOf(), 72) to md5)

        // 请求参数拼接：不过滤，保留完整请求参数
        val requestStr = buildQueryString(params, filterKey = false)
        createTracker().log(SceneStringDecoder.decode(byteArrayOf(), 179) + requestStr)

        // The signature pair was added after sorting, so it comes last in requestStr rather than
        // in key order.
        return requestStr.encodeUtf8().base64Url()
    }

    /**
     * Copies the map into a new list, so the signature pair is added to the copy and never to the
     * caller's map.
     */
    fun sign(params: Map<String, String>): String = sign(params.toList().toMutableList())

    /**
     * 获取日志 tracker
     */
    fun createTracker(): AdLogger.DispatchLogger {
        return AdLogger.getLogger(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 209))
    }

    /**
     * 构建基础请求参数列表。
     */
    fun collectDeviceInfo(): List<Pair<String, String>> {
        // List order does not matter here because sign sorts by key; the timestamp is read at call
        // time, so each call gives a new value and a new signature.
        return listOf(
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 37) to AppProxy.appId(),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 104) to AppProxy.appVersion(),
            SceneStringDecoder.decode(byteArrayOf(), 210) to SceneStringDecoder.decode(byteArrayOf(), 138),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 227) to System.currentTimeMillis().toString(),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 247) to AppProxy.channel(),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 11) to AppProxy.deviceId(),
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 181) to AppProxy.packageName(),
            SceneStringDecoder.decode(byteArrayOf(), 185) to AppProxy.userId(),
            SceneStringDecoder.decode(byteArrayOf(), 54) to Settings.Secure.getString(
                AppComponentHolder.baseAppComponent.context().contentResolver,
                ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 165)
            ),
        )
    }

    /**
     * 参数格式化器，将 Pair<K,V> 转为 "key=value" 格式。
     */
    private object ParamFormatter : (Pair<String, String>) -> CharSequence {
        /**
         * Values are joined as they are, with no URL encoding.
         */
        override fun invoke(p: Pair<String, String>): CharSequence = "${p.first}=${p.second}"
    }

    /**
     * 从参数列表构建 query string。
     * @param params 参数列表
     * @param filterKey 为 true 时过滤掉空值参数以及指定 key 的参数
     */
    fun buildQueryString(
        params: List<Pair<String, String>>,
        filterKey: Boolean
    ): String {
        return (if (filterKey) {
            params.filter {
                // Pairs with an empty value are left out of the signed text only; they still
                // appear in the request string.
                if (it.second.isNullOrEmpty()) return@filter false
                // 运行时解码被排除的 key
                val bs = byteArrayOf()
                // Each byte from index min(6, size-1) down to 1 is XORed with the byte before it.
                // Going downward means each step uses its predecessor's unchanged value; byte 0 is
                // then XORed with 202.
                for (i in minOf(6, bs.size - 1) downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (202 xor bs[0].toInt()).toByte()
                // A pair whose key equals the decoded string is left out of the signature data.
                it.first != String(bs, Charsets.UTF_8)
            }
        } else {
            // The unfiltered pass keeps every pair, including the signature that sign appended.
            params
        }).joinToString(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 88), transform = ParamFormatter)
    }
}
