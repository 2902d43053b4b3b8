/*
 * Consumer<T> is ResultCallback<T> under another name, for any type argument T.
 */
package app.lib.common.callback

typealias Consumer<T> = app.model3.ResultCallback<T>
