package app.ui.main.tab.provider.items

class Type101Tab : MainTab(101, 0)
