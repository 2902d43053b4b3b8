/*
 * Holds a named, prioritized unit of work with a unique sequential id and the Runnable that the
 * dispatcher runs.
 */
package app.task.queue

import common.codec.ErrorMessageDecoder
import java.util.concurrent.atomic.AtomicInteger

class Task(val name: String, val priority: Int) {
    val id = NEXT_ID.getAndIncrement()
    internal var state = 1
    /**
     * Must be set before dispatch reads it while state is 1, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var action: Runnable

    override fun toString() = buildString {
        append('{')
            .append(name)
            .append(':')
            .append(priority)
            .append(ErrorMessageDecoder.decode(byteArrayOf(), 246))
            .append(id)
            .append(':')
            .append(hashCode())
            .append('}')
    }

    /**
     * Ignores id, so two tasks with equal name and priority are equal.
     */
    override fun equals(other: Any?) = when {
        this === other ->
            true
        other is Task ->
            name == other.name && priority == other.priority
        else -> false
    }

    override fun hashCode() =
        name.hashCode() * 31 + priority

    companion object {
        private val NEXT_ID = AtomicInteger(1)
    }
}
