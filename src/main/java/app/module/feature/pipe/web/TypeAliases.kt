/*
 * Lets this package name that BaseController without importing it.
 */
package app.module.feature.pipe.web

typealias BaseController = app.feature.main.web.controller.BaseController
