/*
 * Five log levels in ordinal order, from VERBOSE at 0 to ERROR at 4.
 */
package app.news.core.ads.config

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
