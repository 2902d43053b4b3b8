/*
 * Makes the nested RouteNavigator.RouteRequest reachable as RouteRequest in this package.
 */
package app.route.nav.impl

typealias RouteRequest = RouteNavigator.RouteRequest
