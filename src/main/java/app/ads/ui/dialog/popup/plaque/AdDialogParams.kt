package app.ads.ui.dialog.popup.plaque

typealias AdDialogParams = app.ad.dialog.AdDialogFragment.Config

typealias AdStatusListenerWrapper = app.ad.dialog.AdDialogFragment.AdStatusConsumer
