/*
 * Gives app.model3.ResultCallback2 the name ResultCallback here, keeping both type parameters.
 */
package app.common.util.function

typealias ResultCallback<A, B> = app.model3.ResultCallback2<A, B>
