/*
 * Re-exports app.base.di.AppComponentHolder under its short name in app.di.holder.
 */
package app.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
