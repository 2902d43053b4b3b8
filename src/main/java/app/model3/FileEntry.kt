/*
 * Holds one file's row id, name, size, MIME type, path and optional Uri, and builds a labelled
 * text form of them in toString. Type, path and Uri can be reassigned after construction; the
 * other three are fixed.
 */
package app.model3

import android.net.Uri
import app.text.build.core.BuilderDecoder
import app.text.decode.bytes.core.ByteStringDecoder
import util.keyed.KeyedDecoder

data class FileEntry(
    val rowId: Long = 0,
    val name: String = "",
    val size: Long = 0,
    var mimeType: String = "",
    var path: String = "",
    var uri: Uri? = null,
) {
    /**
     * Has no storage of its own and returns rowId.
     */
    val timestamp: Long
        get() = rowId

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedDecoder.decode(byteArrayOf(), 164)).append(rowId)
            .append(KeyedDecoder.decode(byteArrayOf(), 213)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 91)).append(size)
            .append(ByteStringDecoder.decode(byteArrayOf(), 222)).append(mimeType)
            .append(KeyedDecoder.decode(byteArrayOf(), 70)).append(path)
            .append(KeyedDecoder.decode(byteArrayOf(), 105)).append(uri)
        // The result is whatever BuilderDecoder returns for the filled builder, not
        // builder.toString() directly.
        return BuilderDecoder.appendTrailerAndBuild(byteArrayOf(4), 45, builder)
    }

}
