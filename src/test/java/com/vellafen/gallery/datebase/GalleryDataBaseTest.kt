package com.vellafen.gallery.datebase

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryDataBaseTest {

    @Test
    fun e05_recycleBinDatabaseIsNotBuiltBecauseItsNameIsHidden() {
        // The database file name is a hidden string (""); Room refuses to build a database without a name.
        val failure = assertThrows(IllegalArgumentException::class.java) { GalleryDataBase.get() }
        val again = assertThrows(IllegalArgumentException::class.java) { GalleryDataBase.lazyGalleryDatabase }
        assertSame(failure.javaClass, again.javaClass)
    }
}
