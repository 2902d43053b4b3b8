/*
 * Lets the ad helper object be used here as AdStateManager.
 */
package app.ad.core.loader.state

typealias AdStateManager = ad.config.AdHelper
