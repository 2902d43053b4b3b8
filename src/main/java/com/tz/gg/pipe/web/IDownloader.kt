/*
 * Declares an ARouter provider that downloads from a URL, plus a request value that pairs a
 * numeric code with a URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    data class Request2(
        val code: Int,
        val url: String
    ) {
        /**
         * Mixes the code and the URL hash so that equal requests hash alike. For example, code 2
         * gives 62 plus the URL's hash.
         */
        override fun hashCode(): Int {
            return code * 31 + url.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is Request2 && code == other.code && url == other.url)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 249)).append(code)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 27)).append(url)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(74), 99, builder)
        }
    }

    fun download(url: String)
}
