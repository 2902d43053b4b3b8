package app.lib.scaffold.core.ui.splash.ad

// The splash ad a start-up screen shows; the app's one is DefaultSplashAd.
open class SplashAd
