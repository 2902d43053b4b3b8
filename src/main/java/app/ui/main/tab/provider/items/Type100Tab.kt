package app.ui.main.tab.provider.items

class Type100Tab : MainTab(100, 0)
