/*
 * Lets this package refer to app.base.di.AppComponentHolder by its short name.
 */
package app.framework.core.lib.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
