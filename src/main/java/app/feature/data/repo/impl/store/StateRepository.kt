/*
 * Keeps one process-wide StateRepository, created lazily on the first getInstance call. Its events
 * live data carries tagged values to observers.
 */
package app.feature.data.repo.impl.store

import app.model3.TaggedValue
import common.lifecycle.EventLiveData

class StateRepository private constructor() {

    val events = EventLiveData<TaggedValue<Any?>>()

    companion object {
        private val holder by lazy { StateRepository() }

        @JvmStatic
        fun getInstance(): StateRepository = holder
    }
}
