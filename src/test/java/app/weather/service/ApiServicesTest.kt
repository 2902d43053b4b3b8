/*
 * Checks the weather clients and the daily-weather models. Reading either ApiServices client
 * throws IllegalArgumentException. A daily-weather JSON answer read by Gson fills ApiResponse,
 * DailyWeather, TemperatureRange and the daytime sky entries.
 */
package app.weather.service

import app.weather.model.ApiResponse
import app.weather.model.DailyWeather
import app.weather.model.TemperatureRange
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiServicesTest {

    // The IP-location and weather servers' base addresses are hidden strings (""): building either client fails,
    // and the evening warning's calls catch that and give up.
    @Test
    fun d31_weatherClientsStopAtTheirHiddenServerAddresses() {
        assertThrows(IllegalArgumentException::class.java) { ApiServices.instance.mainService }
        assertThrows(IllegalArgumentException::class.java) { ApiServices.instance.lifeService }
    }

    @Test
    fun dailyWeatherAnswerIsReadIntoTheModelsTheWarningUses() {
        // The answer nests temperatures and sky values under result.daily. The last min is 12.5,
        // so a fraction must survive parsing.
        val json = """{"status":"ok","result":{"daily":{
            "temperature":[{"date":"d0","max":30,"min":20},{"date":"d1","max":28,"min":18},{"date":"d2","max":22,"min":12.5}],
            "skycon_08h_20h":[{"date":"d0","value":"CLEAR_DAY"},{"date":"d1","value":"CLOUDY"},{"date":"d2","value":"LIGHT_RAIN"}]}}}"""

        // The TypeToken subclass keeps the generic argument DailyWeather? at runtime. fromJson
        // needs it to build the model instead of a plain map.
        val response: ApiResponse<DailyWeather?> =
            Gson().fromJson(json, object : TypeToken<ApiResponse<DailyWeather?>>() {}.type)
        // data is read from result and weather from daily. Both are nullable, so !! fails the test
        // if either name does not match.
        val weather = response.data!!.weather!!

        assertTrue(weather.temperature!![1] is TemperatureRange)
        // The integer 18 in the JSON reads as 18.0; a delta of 0.0 demands an exact match.
        assertEquals(18.0, weather.temperature!![1].min!!, 0.0)
        assertEquals(12.5, weather.temperature!![2].min!!, 0.0)
        // The key skycon_08h_20h is read into skycon08h20h, and the third day's value is kept as
        // given.
        assertEquals("LIGHT_RAIN", weather.skycon08h20h!![2].value)
    }
}
