/*
 * Re-exports app.base.di.AppComponentHolder so code in app.di uses it unqualified.
 */
package app.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
