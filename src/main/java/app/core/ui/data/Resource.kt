/*
 * Resource<T> here is app.data.result.Resource<T>, so all its states apply unchanged.
 */
package app.core.ui.data

typealias Resource<T> = app.data.result.Resource<T>
