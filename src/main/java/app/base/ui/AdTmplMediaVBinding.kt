package app.base.ui

// The context a route opens its page from.
typealias AdTmplMediaVBinding = android.content.Context
