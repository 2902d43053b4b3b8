/*
 * ResultCallback<A, B> is app.model3.ResultCallback2 with the same two type arguments.
 */
package app.util.callback.result

typealias ResultCallback<A, B> = app.model3.ResultCallback2<A, B>
