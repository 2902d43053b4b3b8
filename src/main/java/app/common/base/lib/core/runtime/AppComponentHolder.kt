/*
 * Makes the di AppComponentHolder reachable from this runtime package.
 */
package app.common.base.lib.core.runtime

typealias AppComponentHolder = app.base.di.AppComponentHolder
