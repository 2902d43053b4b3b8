package base.model

// The context a named entry is bound to.
typealias EntryValue = android.content.Context
