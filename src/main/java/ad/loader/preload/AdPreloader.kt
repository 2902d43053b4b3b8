package ad.loader.preload

import ad.loader.request.AdLoaderImpl

// Fetches ads ahead of their page and tells whether one is ready.
class AdPreloader {

    fun preload(placementId: String): Boolean = AdLoaderImpl.instance.preFetchAd(placementId)

    fun isReady(placementId: String): Boolean = AdLoaderImpl.instance.isReady(placementId)

    companion object {
        private val shared by lazy { AdPreloader() }

        fun getInstance(): AdPreloader = shared
    }
}
