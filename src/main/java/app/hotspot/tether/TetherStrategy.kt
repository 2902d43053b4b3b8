package app.hotspot.tether

abstract class TetherStrategy {
    abstract fun configure(config: Hotspot.HotspotConfig): Hotspot.HotspotConfig

    /** 1 while the access point is on, else 0. */
    abstract fun getState(): Int

    abstract fun shutdown()

    fun close() = shutdown()
}
