/*
 * ErrorMessageDecoder names app.util.format.ErrorMessageDecoder here; both refer to one type.
 */
package com.guard.reflect.call

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
