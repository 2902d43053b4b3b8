/*
 * Lets this package refer to TripleCallback, with its three type parameters, as ResultCallback.
 */
package app.battery.callback

typealias ResultCallback<A, B, C> = app.common.util.function.TripleCallback<A, B, C>
