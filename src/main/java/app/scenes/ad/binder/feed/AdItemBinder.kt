/*
 * Makes NativeAdAdapter reachable as AdItemBinder in this package.
 */
package app.scenes.ad.binder.feed

typealias AdItemBinder = app.core.main.feed.nativead.NativeAdAdapter
