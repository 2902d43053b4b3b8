package app.cache

import android.content.Context

object LanguageCodec {
    // The language tag of the app's current locale, e.g. "zh-CN".
    fun currentLanguage(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()
}
