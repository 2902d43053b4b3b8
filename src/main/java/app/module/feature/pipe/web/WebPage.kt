/*
 * Lets this package refer to the nested RouteRequest type as WebPage.
 */
package app.module.feature.pipe.web

typealias WebPage = app.route.nav.impl.RouteNavigator.RouteRequest
