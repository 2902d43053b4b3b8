/*
 * CacheStore here is another name for app.storage.KvStore, the same type.
 */
package com.frame.core.lib.cache.rx.store

typealias CacheStore = app.storage.KvStore
