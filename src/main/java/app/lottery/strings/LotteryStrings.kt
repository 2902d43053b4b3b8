package app.lottery.strings

import app.kv.strings.StringDecoder

class LotteryStrings {
    companion object {
        // Runs the string decoder once when the class is initialised
        init {
            StringDecoder.decode(byteArrayOf(), 157)
        }
    }
}
