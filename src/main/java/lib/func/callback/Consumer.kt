/*
 * Consumer here is app.model3.ResultCallback, keeping its type parameter.
 */
package lib.func.callback

typealias Consumer<T> = app.model3.ResultCallback<T>
