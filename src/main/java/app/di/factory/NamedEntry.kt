/*
 * Holds a key and a label together with an Android Context as plain Java fields.
 */
package app.di.factory

import android.content.Context

open class NamedEntry(
    @JvmField val key: String,
    @JvmField val value: Context,
    @JvmField val label: String
)
