/*
 * Lets this package reach app.base.di.AppComponentHolder under the same simple name.
 */
package base.app.core.common.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
