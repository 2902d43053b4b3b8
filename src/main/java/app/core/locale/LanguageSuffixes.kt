package app.core.locale

// The regions whose language tag is passed on in the request headers.
object LanguageSuffixes {
    fun primary(): String = "cn"

    fun secondary(): String = "tw"
}
