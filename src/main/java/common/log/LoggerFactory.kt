/*
 * LoggerFactory names app.ads.AdLogger; code using either name gets the same type.
 */
package common.log

typealias LoggerFactory = app.ads.AdLogger
