package app.album.cleanup.dialog

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// The guide's step property as its listeners reach it: setting it runs the step observer.
val AlbumGuideDialog.stepDelegate: ReadWriteProperty<AlbumGuideDialog, Int>
    get() = object : ReadWriteProperty<AlbumGuideDialog, Int> {
        override fun getValue(thisRef: AlbumGuideDialog, property: KProperty<*>): Int = thisRef.step

        override fun setValue(thisRef: AlbumGuideDialog, property: KProperty<*>, value: Int) {
            thisRef.step = value
        }
    }

val AlbumGuideDialog.Companion.properties: Array<KProperty<*>>
    get() = arrayOf(AlbumGuideDialog::step)
