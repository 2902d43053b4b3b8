package app.feature.main.ad.sound.control

import ad.loader.request.AdLoaderImpl

// Whether ads play muted; a change is handed to the ad loader's sound switch.
class VolumeManager private constructor() {

    var isMuted = false
        set(value) {
            field = value
            AdLoaderImpl.instance.setSoundEnabled(!value)
        }

    companion object {
        private val shared by lazy { VolumeManager() }

        @JvmStatic
        fun getInstance(): VolumeManager = shared
    }
}
