package app.ui.main.tab.provider.items

typealias FoxtrotTab = app.sidebar.items.AwardSource
