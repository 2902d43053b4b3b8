/*
 * Exposes the kv strings StringDecoder as BaseController in this package.
 */
package app.common.controller

typealias BaseController = app.kv.strings.StringDecoder
