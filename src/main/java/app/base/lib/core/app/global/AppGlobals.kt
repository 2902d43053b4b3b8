/*
 * Lets this package refer to app.base.di.AppComponentHolder as AppGlobals.
 */
package app.base.lib.core.app.global

typealias AppGlobals = app.base.di.AppComponentHolder
