/*
 * Declares sources that send NavItem pages to a consumer and clear them, each reporting success as
 * a Boolean.
 */
package app.cache.source

import app.model3.NavItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Source of [NavItem] pages.
 */
abstract class PageSource {
    abstract fun loadPages(cb: Consumer<NavItem>): Boolean

    abstract fun clearPages(parent: NavItem): Boolean
}
