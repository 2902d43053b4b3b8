package app.core.store

/**
 * Makes the shared ParamStore class usable here unqualified; values pass freely between names.
 */
typealias ParamStore = app.base.common.core.util.store.ParamStore
