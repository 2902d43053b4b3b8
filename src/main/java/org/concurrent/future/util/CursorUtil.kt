/*
 * Names CallbackToFutureAdapter as CursorUtil here; both names are one type.
 */
package org.concurrent.future.util

typealias CursorUtil = androidx.concurrent.futures.CallbackToFutureAdapter
