/*
 * Mutable request settings: text, an enabled flag, an optional Payload and a verbose flag,
 * defaulting to empty, false, null and false.
 */
package app.screen.config

import app.network.dto.Payload

data class RequestOptions(var text: String = "", var enabled: Boolean = false,
                          var payload: Payload? = null, var verbose: Boolean = false)
