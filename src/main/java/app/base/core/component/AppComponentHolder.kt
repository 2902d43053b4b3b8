/*
 * AppComponentHolder here is another name for app.base.di.AppComponentHolder, the same object.
 */
package app.base.core.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
