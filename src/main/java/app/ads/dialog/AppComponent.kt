package app.ads.dialog

// The popup frequency gate is built from the launcher popup's settings source and counters.
typealias AppComponent = PageCache

typealias ConfigProvider = app.ads.launcher.SessionInfo

typealias AwardItem = app.ads.launcher.ActivityModel
