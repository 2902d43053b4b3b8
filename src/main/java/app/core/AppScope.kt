/*
 * Exposes Dispatchers.IO under five property names. Each getter returns the same io value, so code
 * using any of these names shares the IO dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppScope {

    val io: CoroutineDispatcher = Dispatchers.IO

    val ioDispatcher: CoroutineDispatcher
        get() = io

    val ioContext: CoroutineDispatcher
        get() = io

    val dispatcher: CoroutineDispatcher
        get() = io

    val background: CoroutineDispatcher
        get() = io
}
