/*
 * Gives the ad request type a second name in this package.
 */
package app.ad.sdk.model.load.state.request

typealias AdRequestMeta = app.ad.state.AdRequest
