package app.lockscreen2

import shared.model.ActionHandler

/**
 * Stack of [Entry] values, shared through a lazily created instance.
 */
class ActionStack {

    /** Underlying storage. */
    private val stack: java.util.Stack<Entry> = java.util.Stack()

    /**
     * Single entry of the action stack. Equality is value-based.
     *
     * @property value the recorded value.
     * @property handler the handler stored with the value.
     */
    class Entry(val value: Any, val handler: ActionHandler) {

        /** Value-based equality. */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is Entry && value == other.value && handler == other.handler)
        }

        /** Combines the value and handler into a stable hash. */
        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + handler.hashCode()
            return result
        }

        /** Compact textual representation. */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 82)).append(value)
                .append(app.runtime.text.codec.bytes.TextDecoder.decode(byteArrayOf(), 83)).append(handler)
            return app.runtime.builders.format.parts.BuilderText.build(byteArrayOf(-77), 154, builder)
        }
    }

    /**
     * Lazily created shared instance.
     */
    companion object Provider {

        private val lazyInstance: Lazy<ActionStack> = lazy { ActionStack() }

        // Runs once when the class is loaded.
        init {
            support.ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 64)
        }

        /** Returns the shared instance. */
        @Suppress("unused")
        fun getInstance(): ActionStack = lazyInstance.value
    }
}
