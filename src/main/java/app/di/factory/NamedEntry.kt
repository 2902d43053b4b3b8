package app.di.factory

import base.model.EntryValue

class NamedEntry(
    val key: String,
    val value: EntryValue,
    val label: String
)
