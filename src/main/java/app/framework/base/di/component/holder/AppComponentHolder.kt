/*
 * Makes app.base.di.AppComponentHolder available here under the same short name.
 */
package app.framework.base.di.component.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
