/*
 * Concrete SplashAd subclass adding no members of its own.
 */
package app.ui.dialog.flow

import app.lib.scaffold.core.ui.splash.ad.SplashAd

class DefaultSplashAd : SplashAd()
