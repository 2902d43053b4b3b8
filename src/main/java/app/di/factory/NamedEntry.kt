package app.di.factory

import base.model.EntryValue

open class NamedEntry(
    @JvmField val key: String,
    @JvmField val value: EntryValue,
    @JvmField val label: String
)
