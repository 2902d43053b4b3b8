/*
 * Creates CityPickerActivity and expects create() to throw SQLiteException. In the catch block it
 * then checks that the search field, the city list, the database helper and the city.db file all
 * exist, which shows that the screen and database were set up before the failing query.
 */
package com.tz.gg.zz.citypicker.ui

import android.database.sqlite.SQLiteException
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    // Every SQL statement of the picker is a hidden string (""), so its first city query cannot run.
    @Test
    fun e42_cityPickerSetsUpItsScreenAndDatabaseThenStopsAtItsHiddenCityQuery() {
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java)
        try {
            controller.create()
            // Reached only if create() returns without throwing.
            fail("the hidden city query ran")
        } catch (e: SQLiteException) {
            val activity = controller.get()
            assertNotNull(activity.searchEdit)
            assertNotNull(activity.cityList.recyclerView)
            assertNotNull(activity.dbHelper)
            // getDatabasePath resolves the name inside the app's database directory, so this
            // checks that the helper created the file.
            assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("city.db").exists())
        }
    }
}
