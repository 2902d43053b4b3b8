package app.ui.ad.loader.core.event

// An ad's event as the loader reports it: the request and its status.
typealias AdEvent = ad.view.holder.AdResult
