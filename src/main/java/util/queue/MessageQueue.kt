/*
 * Wraps a thread-safe concurrent queue; items returns that same instance, so changes made through
 * either accessor are shared.
 */
package util.queue

import app.util.text.crypt.core.TextCipher
import java.util.concurrent.ConcurrentLinkedQueue

class MessageQueue<T> {
    @JvmField
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    val items: ConcurrentLinkedQueue<T> get() = queue

    companion object {
        init {
            TextCipher.decrypt(byteArrayOf(), 20)
        }
    }
}
