/*
 * Lets cache code read an ApiResponse's code, data and message as properties backed by its
 * getters.
 */
package app.api.cache

import app.auth.session.ApiResponse

internal val ApiResponse<*>.code: Int get() = getCode()

internal val ApiResponse<*>.data: Any? get() = getData()

internal val ApiResponse<*>.message: String? get() = getMessage()
