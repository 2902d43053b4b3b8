package app.ui.main.tab.provider.items

typealias BravoTab = app.sidebar.items.NoticeTabItem
