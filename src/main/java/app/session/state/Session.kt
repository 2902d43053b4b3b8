package app.session.state

import java.util.concurrent.atomic.AtomicBoolean
import lib.text.ByteStringDecoder

class Session private constructor() {


    val initialized = AtomicBoolean(false)

    companion object {

        private val appComponent by lazy {
            Session()
        }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 234)
        }

    }
}
