package app.loadstate.item

// The row a list shows when its first page failed to load.
class LoadStateItem
