package app.scenes.shared.data

// The signal boost page's data source; the page reads nothing from it.
class AppInfoSource
