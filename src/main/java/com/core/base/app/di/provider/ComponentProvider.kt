/*
 * ComponentProvider here is app.base.di.AppComponentHolder under another name, not a separate
 * class.
 */
package com.core.base.app.di.provider

typealias ComponentProvider = app.base.di.AppComponentHolder
