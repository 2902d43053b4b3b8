/*
 * ControllerHolder is another name for ParamStore, the shared store of page parameters.
 */
package app.base.core.ui.page.store

typealias ControllerHolder = app.base.common.core.util.store.ParamStore
