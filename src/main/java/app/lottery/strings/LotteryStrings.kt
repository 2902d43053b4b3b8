package app.lottery.strings

import app.text.StringDecoder

class LotteryStrings {
    companion object {
        // Runs the string decoder once when the class is initialised
        init {
            StringDecoder.decode(byteArrayOf(), 157)
        }
    }
}
