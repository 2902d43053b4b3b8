/*
 * AppComponentHolder here is another name for app.base.di.AppComponentHolder, the same object.
 */
package app.base.common.core.module.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
