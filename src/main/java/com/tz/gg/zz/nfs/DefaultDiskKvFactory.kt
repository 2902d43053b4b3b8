/*
 * Holds two lazily built stores, one in memory and one file-backed, made on first access.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.di.factory.MemoryKeyValueStore
import app.di.factory.MenuItemBase

class DefaultDiskKvFactory(private val context: Context) : MenuItemBase() {

    private val lazyProvider = lazy { MemoryKeyValueStore() }
    private val diskKv = lazy { FileDiskKv(context) }
}
