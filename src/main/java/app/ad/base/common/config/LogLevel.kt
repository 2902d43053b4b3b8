/*
 * Lists four log levels; their ordinal order runs from debug up to error.
 */
package app.ad.base.common.config

enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
