/*
 * Mutable holder pairing a Context and an AwardRequest callback with optional settings, an enabled
 * flag, a URL and a referer.
 */
package app.di.factory

import android.content.Context
import ad.codes.naming.AdConfigHolder

class ViewConfig constructor(
    var context: Context,
    var callback: AwardRequest
) {
    var settings: AdConfigHolder? = null
    var enabled: Boolean = false
    var url: String = ""
    var referer: String = ""
}
