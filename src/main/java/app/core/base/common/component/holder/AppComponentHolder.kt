/*
 * Gives app.base.di.AppComponentHolder the same simple name in this holder package.
 */
package app.core.base.common.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
