package app.scenes.report

import app.storage.KvStore

// Counts the taps on the red-envelope card's entries.
object SceneClickTracker {
    private const val CLICKS_KEY = "scene_envelope_clicks"

    fun trackClick() {
        val mmkv = KvStore.getInstance().mmkv
        mmkv.encode(CLICKS_KEY, mmkv.decodeInt(CLICKS_KEY, 0) + 1)
    }

    fun clicks(): Int = KvStore.getInstance().mmkv.decodeInt(CLICKS_KEY, 0)
}
