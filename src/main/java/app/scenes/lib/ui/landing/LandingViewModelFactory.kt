/*
 * Lets this package write LandingViewModelFactory for app.scenes.adloading.ScenesViewModelFactory.
 */
package app.scenes.lib.ui.landing

typealias LandingViewModelFactory = app.scenes.adloading.ScenesViewModelFactory
