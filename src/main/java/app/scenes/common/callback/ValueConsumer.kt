/*
 * Makes app.model3.ResultCallback reachable as ValueConsumer in this package.
 */
package app.scenes.common.callback

typealias ValueConsumer<T> = app.model3.ResultCallback<T>
