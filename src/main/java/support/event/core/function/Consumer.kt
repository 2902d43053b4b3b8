/*
 * Lets Consumer<T> in this package name app.model3.ResultCallback<T>.
 */
package support.event.core.function

typealias Consumer<T> = app.model3.ResultCallback<T>
