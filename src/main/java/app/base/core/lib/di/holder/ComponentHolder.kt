/*
 * ComponentHolder is another name for app.base.di.AppComponentHolder, the same object.
 */
package app.base.core.lib.di.holder

typealias ComponentHolder = app.base.di.AppComponentHolder
