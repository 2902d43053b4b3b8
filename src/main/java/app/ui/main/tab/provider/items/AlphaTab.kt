package app.ui.main.tab.provider.items

typealias AlphaTab = app.sidebar.items.SettingsTabItem
