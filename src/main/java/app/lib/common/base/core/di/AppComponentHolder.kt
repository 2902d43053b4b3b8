/*
 * Lets this package name app.base.di.AppComponentHolder directly; no new type is created.
 */
package app.lib.common.base.core.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
