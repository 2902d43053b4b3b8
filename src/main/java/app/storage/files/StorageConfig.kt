package app.storage.files

import app.kv.strings.StringDecoder as TextDecoder

object StorageConfig {
    init {
        TextDecoder.decode(byteArrayOf(), 0)
    }
}
