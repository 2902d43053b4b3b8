/*
 * Names app.model3.ResultCallback ResultConsumer here, keeping its type parameter T.
 */
package com.vellafen.baselib.callback

typealias ResultConsumer<T> = app.model3.ResultCallback<T>
