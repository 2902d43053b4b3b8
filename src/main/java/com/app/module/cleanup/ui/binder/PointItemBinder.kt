/*
 * PointItemBinder resolves to app.cleanup.item.CleanupAdapter through this alias.
 */
package com.app.module.cleanup.ui.binder

typealias PointItemBinder = app.cleanup.item.CleanupAdapter
