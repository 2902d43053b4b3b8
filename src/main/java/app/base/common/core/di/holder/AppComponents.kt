/*
 * AppComponents is another name for app.base.di.AppComponentHolder, the same single object.
 */
package app.base.common.core.di.holder

typealias AppComponents = app.base.di.AppComponentHolder
