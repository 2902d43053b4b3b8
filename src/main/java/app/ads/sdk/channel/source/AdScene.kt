package app.ads.sdk.channel.source

// A popup trigger: its type picks the policy channel, extra carries what the trigger knows.
class AdScene(val type: String, var extra: Any? = null) {
    override fun toString(): String = "AdScene(type=$type, extra=$extra)"
}
