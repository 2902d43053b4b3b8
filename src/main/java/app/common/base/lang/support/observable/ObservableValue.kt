/*
 * Gives MutableState the name ObservableValue here, keeping its type parameter.
 */
package app.common.base.lang.support.observable

typealias ObservableValue<T> = app.base.core.lib.util.state.MutableState<T>
