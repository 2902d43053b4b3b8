package app.storage.files

import runtime.text.TextDecoder

object StorageConfig {
    // The file kept at a path, if the path names one.
    fun getFile(path: String): java.io.File? = if (path.isEmpty()) null else java.io.File(path)

    init {
        TextDecoder.decode(byteArrayOf(), 0)
    }
}
