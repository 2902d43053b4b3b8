/*
 * Keeps one lazily created Session whose initialized flag records start-up state.
 */
package app.session.state

import java.util.concurrent.atomic.AtomicBoolean
import lib.text.ByteStringDecoder

class Session private constructor() {


    val initialized = AtomicBoolean(false)

    /**
     * Returns the same AtomicBoolean as initialized, so a change through either name shows in
     * both.
     */
    val started: AtomicBoolean
        get() = initialized

    companion object {

        private val appComponent by lazy {
            Session()
        }

        val instance: Session
            get() = appComponent

        init {
            ByteStringDecoder.decode(byteArrayOf(), 234)
        }

    }
}
