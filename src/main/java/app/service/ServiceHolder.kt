/*
 * Holds a replaceable EmptyMarker and calls EntryRepository.prepare() once on first access.
 */
package app.service

import app.cache.sanitize.EntryRepository

object ServiceHolder {
    var marker: EmptyMarker = EmptyMarker()

    init {
        EntryRepository.prepare()
    }
}
