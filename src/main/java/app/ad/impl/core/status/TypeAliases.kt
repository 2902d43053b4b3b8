/*
 * Lets the ad helper object be used here as AdStatusHelper.
 */
package app.ad.impl.core.status

typealias AdStatusHelper = ad.config.AdHelper
