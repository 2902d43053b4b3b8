package app.ui.main.tab.provider.items

typealias NovemberTab = app.sidebar.items.ConfirmDialogFragment
