/*
 * Forwards info and error messages to AdTag without attaching a throwable.
 */
package app.ad.core

import ad.loader.request.AdTag

object AdLog {
    fun info(tag: String, msg: String) = AdTag.info(tag, msg, null)

    fun error(tag: String, msg: String) = AdTag.error(tag, msg, null)
}
