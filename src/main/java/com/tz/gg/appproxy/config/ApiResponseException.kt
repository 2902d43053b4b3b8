/*
 * Carries an API response's code and message alongside the exception's content text.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(
    content: String?,
    val respCode: Int,
    val respMsg: String
) : IllegalStateException(content)
