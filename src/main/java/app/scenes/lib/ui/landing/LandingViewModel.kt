/*
 * Lets this package write LandingViewModel for app.scenes.adloading.ScenesViewModel.
 */
package app.scenes.lib.ui.landing

typealias LandingViewModel = app.scenes.adloading.ScenesViewModel
