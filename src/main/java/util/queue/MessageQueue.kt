package util.queue

import app.kv.strings.StringDecoder as TextCipher
import java.util.concurrent.ConcurrentLinkedQueue

class MessageQueue<T> {
    @JvmField
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    companion object {
        init {
            TextCipher.decrypt(byteArrayOf(), 20)
        }
    }
}
