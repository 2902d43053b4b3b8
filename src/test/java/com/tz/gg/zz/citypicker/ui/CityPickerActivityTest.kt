package com.tz.gg.zz.citypicker.ui

import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityPickerActivityTest {

    @Test
    fun e42_probe() {
        try {
            Robolectric.buildActivity(CityPickerActivity::class.java).setup()
        } catch (e: Throwable) {
            var c: Throwable? = e
            while (c != null) { println("CAUSE: $c"); c = c.cause }
            e.printStackTrace(System.out)
        }
    }
}
