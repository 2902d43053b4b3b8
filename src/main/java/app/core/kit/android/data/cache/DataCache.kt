/*
 * Gives the ParamStore class the name DataCache in this cache package.
 */
package app.core.kit.android.data.cache

typealias DataCache = app.base.common.core.util.store.ParamStore
