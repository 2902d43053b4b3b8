/*
 * Exposes the ParamStore type as ActionContainer in this package.
 */
package app.common.core.kit.page.config

typealias ActionContainer = app.base.common.core.util.store.ParamStore
