/*
 * Gives this module a getDatabase() call returning a PageCacheViewModel's database.
 */
package app.battery.scene.ui

import ads.lifecycle.dispatch.PageCacheViewModel
import app.cache.db.PageCacheDatabase

internal fun PageCacheViewModel.getDatabase(): PageCacheDatabase = database
