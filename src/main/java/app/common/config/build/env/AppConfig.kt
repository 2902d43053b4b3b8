package app.common.config.build.env

object AppConfig {
    /** A release build: SDK debugging stays off. */
    const val DEBUG = false
}
