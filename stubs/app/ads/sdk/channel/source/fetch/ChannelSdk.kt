// Stand-in for the third-party channel popup SDK: goes through init/prepare/start and keeps the launches and shows.
package app.ads.sdk.channel.source.fetch

class ChannelSdk private constructor() {

    class Launch(val channel: Any?, val entry: String, val config: Any?)

    class Loader {
        @Volatile var initialized = false
            private set
        @Volatile var prepared = false
            private set
        @Volatile var started = false
            private set
        val launches: MutableList<Launch> = java.util.concurrent.CopyOnWriteArrayList()

        fun initialize(): Boolean {
            initialized = true
            return true
        }

        fun prepare(): Boolean {
            prepared = initialized
            return prepared
        }

        fun start(restart: Boolean): Boolean {
            if (!prepared) return false
            started = started && !restart || prepared
            return started
        }

        fun launch(channel: Any?, entry: String, config: Any?) {
            check(started) { "channel sdk not started" }
            launches.add(Launch(channel, entry, config))
        }
    }

    val shown: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()

    fun show(scene: Any?) {
        check(loader.started) { "channel sdk not started" }
        shown.add(scene)
    }

    companion object {
        val instance = ChannelSdk()
        val loader = Loader()
    }
}
