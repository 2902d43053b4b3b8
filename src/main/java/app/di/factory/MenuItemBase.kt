package app.di.factory

// Base of the factories that make the key-value stores.
abstract class MenuItemBase
