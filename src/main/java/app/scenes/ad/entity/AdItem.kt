/*
 * Makes app.util.route.Endpoint reachable as AdItem in this package.
 */
package app.scenes.ad.entity

typealias AdItem = app.util.route.Endpoint
