/*
 * Consumer<T> is app.model3.ResultCallback<T>, keeping the type argument.
 */
package com.app.common.function

typealias Consumer<T> = app.model3.ResultCallback<T>
