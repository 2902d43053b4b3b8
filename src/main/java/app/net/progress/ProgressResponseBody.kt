/*
 * Response body decorator that forwards length and type to the wrapped body and lazily builds one
 * buffered ProgressSource over it, cached in bufferedSource and shared by later source() calls.
 */
package app.net.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

/**
 * 带进度的responseBody
 */
class ProgressResponseBody(val responseBody: ResponseBody, val listener: ProgressListener) : ResponseBody() {

    /**
     * byteSource
     */
    var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        var bufferedSource = this.bufferedSource
        if (bufferedSource == null) {
            val source = responseBody.source()
            bufferedSource = ProgressSource(this, source, source).buffer()
            // Requesting Long.MAX_VALUE pulls the whole body into the buffer right here, so
            // listener updates fire inside the first source() call rather than as the caller
            // reads.
            bufferedSource.request(Long.MAX_VALUE) // 读取所有的数据
            this.bufferedSource = bufferedSource
        }
        return bufferedSource
    }
}
