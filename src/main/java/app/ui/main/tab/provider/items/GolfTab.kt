package app.ui.main.tab.provider.items

typealias GolfTab = app.sidebar.items.ChatTabItem
