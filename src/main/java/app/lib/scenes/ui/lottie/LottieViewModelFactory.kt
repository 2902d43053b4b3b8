/*
 * LottieViewModelFactory is ScenesViewModelFactory under this package's name.
 */
package app.lib.scenes.ui.lottie

typealias LottieViewModelFactory = app.scenes.adloading.ScenesViewModelFactory
