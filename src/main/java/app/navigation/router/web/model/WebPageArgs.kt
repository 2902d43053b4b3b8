/*
 * Lets web page code refer to the route request type as WebPageArgs.
 */
package app.navigation.router.web.model

typealias WebPageArgs = app.route.nav.impl.RouteNavigator.RouteRequest
