/*
 * Forwarding source that, after each read, adds the bytes read to a running total and reports them
 * to the listener together with the wrapped body's content length.
 */
package app.net.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val responseBody: ProgressResponseBody,
    val source: Source,
    delegate: Source
) : ForwardingSource(delegate) {

    /**
     * 总字节数
     */
    var totalBytes: Long = 0

    /**
     * 已读取的字节数
     */
    var bytesRead: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesReadDiff = super.read(sink, byteCount)

        // End of stream (-1) counts as 0, so the total stays right, yet the listener still gets a
        // final update and -1 is returned unchanged.
        val bytesRead = if (bytesReadDiff == -1L) 0L else bytesReadDiff

        // 总字节数
        totalBytes = responseBody.responseBody.contentLength()
        // 更新进度
        this.bytesRead += bytesRead

        responseBody.listener.update(bytesRead, this.bytesRead, totalBytes)

        return bytesReadDiff
    }
}
