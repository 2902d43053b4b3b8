/*
 * LottieViewModel is another name for ScenesViewModel of app.scenes.adloading.
 */
package app.lib.scenes.ui.lottie

typealias LottieViewModel = app.scenes.adloading.ScenesViewModel
