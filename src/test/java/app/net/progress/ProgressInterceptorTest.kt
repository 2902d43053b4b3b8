/*
 * Checks that ProgressInterceptor reports download progress. A second interceptor answers every
 * call with a 3000-byte body, so no network is used. The listener records each cumulative byte
 * count and the content length while the body is read.
 */
package app.net.progress

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressInterceptorTest {

    @Test
    fun c39_downloadReportsBytesReadAgainstLength() {
        val seen = mutableListOf<Long>()
        var total = 0L
        val listener = object : ProgressListener {
            override fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long) {
                seen += totalBytesRead
                total = contentLength
            }
            override fun onComplete(success: Boolean) {}
            override fun onClose() {}
            override fun onFailed(t: Throwable) {}
        }
        // Added after ProgressInterceptor, this interceptor ends the chain, so ProgressInterceptor
        // wraps the response it returns.
        val answer = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ByteArray(3000).toResponseBody()).build()
        }
        val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(listener)).addInterceptor(answer).build()
        // Reading the whole body drives the update callbacks. The last cumulative count must equal
        // all 3000 bytes.
        val body = client.newCall(Request.Builder().url("http://localhost/file").build()).execute().body!!.bytes()
        assertEquals(3000, body.size)
        assertEquals(3000L, seen.last())
        assertEquals(3000L, total)
    }
}
