/*
 * KvStore here is app.storage.KvStore, reached through this alias.
 */
package com.app.core.common.storage

typealias KvStore = app.storage.KvStore
