package app.lib.runtime.device.info

// The popup gate's hidden texts: nothing is decoded, each is "".
object RuntimeStrings {
    fun decodeInPlace(bytes: ByteArray, key: Int) {}

    fun contextBlockDetail(): String = ""

    fun policyBlockDetail(): String = ""

    fun systemBlockDetail(): String = ""

    fun blockEventName(): String = ""
}
