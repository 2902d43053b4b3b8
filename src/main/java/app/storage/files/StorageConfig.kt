package app.storage.files

import runtime.text.TextDecoder

object StorageConfig {
    init {
        TextDecoder.decode(byteArrayOf(), 0)
    }
}
