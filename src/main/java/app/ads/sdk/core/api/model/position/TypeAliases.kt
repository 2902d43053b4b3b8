/*
 * Gives API code position names for the ad state's slot list and slot info types.
 */
package app.ads.sdk.core.api.model.position

typealias AdPositionTable = app.ad.state.AdSlotList

typealias AdPosition = app.ad.state.AdSlotInfo
