/*
 * BaseController here is app.feature.main.web.controller.BaseController under a shorter name.
 */
package com.app.ads.web.client

typealias BaseController = app.feature.main.web.controller.BaseController
