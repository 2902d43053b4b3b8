/*
 * Decides whether to show a once-a-day evening weather tip and builds the text for it. isAvailable
 * checks the hour and the day-of-year stored in MMKV, then calls loadTip. loadTip asks one service
 * for a location, asks a second service for daily weather at that position, and sets weatherType
 * and tipText. isAvailable then turns those two fields into styled label2 and editTitle strings on
 * the inherited module. The fields shown, weatherType and tipText are shared state, so accepts and
 * getIconResId only give meaningful answers after isAvailable has run. Today's day-of-year is
 * written to MMKV only when the fragment from findFragment reports a result.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.Fragment
import app.cache.dao3.ActionItem
import com.google.gson.reflect.TypeToken
import app.core.strings.StringDecoder.ByteStringDecoder.SceneStringDecoder
import app.core.text.ErrorMessageDecoder.ByteStringDecoderB
import app.di.factory.PopupResIds
import app.home.listener.ScenesFragment
import app.model3.ResultCallback2
import app.module.registry.BaseModule
import app.core.kit.ui.log.LogHelper
import app.weather.model.ApiResponse
import app.weather.model.DailyWeather
import app.weather.model.TemperatureRange
import app.weather.service.ApiServices
import app.weather.service.RequestOptions
import codec.strings.StringCipher
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Popup module built on BaseModule, with a fixed priority of 100 and an ActionItem whose moduleId
 * is 24.
 */
class WeatherTipPopup : BaseModule() {

    companion object {
        // Evaluated once when the class is loaded; the results are not used.
        init {
            StringCipher.decrypt(byteArrayOf(), 120)
            SceneStringDecoder.decodeString(byteArrayOf(), 52)
        }
    }

    /**
     * Reset to false at the start of every isAvailable call and set to true only after both titles
     * are built, so accepts returns false during a check and after any failed check.
     */
    var shown = false
    /**
     * Set by loadTip. The value 1 comes from the temperature-drop path, 2 and 3 come from the
     * sky-condition path, and 0 means the sky condition did not qualify. getIconResId maps 2 and 3
     * to their own icons and every other value to the temperature-down icon.
     */
    var weatherType = 0
    /**
     * Replaced by loadTip with either the label mapped from the sky condition or a built
     * temperature string; isAvailable splices it into both titles.
     */
    var tipText = SceneStringDecoder.decodeString(byteArrayOf(), 172)

    /**
     * Returns true only when the daily evening window is open and loadTip found something to show.
     * On that path it also fills module.label2 and module.editTitle before setting shown.
     */
    override suspend fun isAvailable(context: Any?): Boolean {
        shown = false

        val now = System.currentTimeMillis()
        // The locale argument only selects calendar conventions; getInstance(Locale) still uses
        // the default time zone, so the hour and day are local device time.
        val nowCalendar = Calendar.getInstance(Locale.CHINA).apply { timeInMillis = now }
        val nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        val nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR)

        val mmkv = MMKV.defaultMMKV()
        val key = StringCipher.decrypt(byteArrayOf(), 189)
        // The default of -1 never equals a real DAY_OF_YEAR, which runs from 1 to 366, so a device
        // with no stored value passes the day test.
        val lastPushDay = mmkv.decodeInt(key, -1)

        // At most once per day, and only from 19:00 on
        val isTime = lastPushDay != nowDay && nowHour >= 19
        LogHelper.logWarning(
            StringCipher.decrypt(byteArrayOf(), 1),
            SceneStringDecoder.decodeString(byteArrayOf(), 187)
        )
        // Example: lastPushDay 120, nowDay 121 and nowHour 20 go on to loadTip; nowHour 18, or a
        // stored 121 on day 121, returns false before any network call.
        if (!isTime) return false

        // loadTip runs both requests on Dispatchers.IO and returns false on any missing or
        // unusable data, which leaves shown false.
        val ok = loadTip()
        if (!ok) {
            return false
        }

        // Type 1 gets a plain decoded string. Types 2 and 3 get a decoded prefix followed by
        // tipText, colored from offset 5 to the end. Every other type, including 0, gets a
        // different plain string.
        module.label2 = when (weatherType) {
            1 -> StringCipher.decrypt(byteArrayOf(), 62)
            2, 3 -> SpannableString(
                SceneStringDecoder.decodeString(byteArrayOf(), 68) + tipText
            ).also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 18))),
                    5,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            else -> StringCipher.decrypt(byteArrayOf(), 13)
        }

        // Type 1 passes a decoded part plus tipText through ByteStringDecoderB and colors offsets
        // 4 to 4 plus tipText.length. For example, a four-character tipText gets a span from 4 to
        // 8. Types 2 and 3 get fixed strings, and every other type gets a prefix plus tipText
        // colored from offset 6.
        module.editTitle = when (weatherType) {
            1 -> SpannableString(
                ByteStringDecoderB.decodeString(
                    byteArrayOf(),
                    129,
                    StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 220)).append(tipText)
                )
            ).also {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 52))),
                    4,
                    4 + tipText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            2 -> SceneStringDecoder.decodeString(byteArrayOf(), 59)

            3 -> SceneStringDecoder.decodeString(byteArrayOf(), 251)

            else -> SpannableString(
                SceneStringDecoder.decodeString(byteArrayOf(), 75) + tipText
            ).also {
                it.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(SceneStringDecoder.decodeString(byteArrayOf(), 73))
                    ),
                    6,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Set only after both titles are assigned, so a true result from accepts always comes with
        // populated titles.
        shown = true
        return true
    }

    /**
     * Reports the outcome of the most recent isAvailable call without re-checking time or weather.
     */
    override fun accepts(context: Any?): Boolean {
        Log.d(
            SceneStringDecoder.decodeString(byteArrayOf(), 30),
            SceneStringDecoder.decodeString(byteArrayOf(), 102) + shown
        )
        return shown
    }

    override fun getPriority(): Int {
        return 100
    }

    /**
     * Example: weatherType 2 gives the rain icon, 3 gives the snow icon, and 1 or 0 gives the
     * temperature-down icon.
     */
    override fun getIconResId(): Int {
        LogHelper.logDebug(
            StringCipher.decrypt(byteArrayOf(), 48),
            StringCipher.decrypt(byteArrayOf(), 81) + weatherType
        )
        return when (weatherType) {
            2 -> PopupResIds.news_tp__pop_weather_rain
            3 -> PopupResIds.news_tp__pop_weather_snow
            else -> PopupResIds.news_tp__pop_temp_down
        }
    }

    /**
     * Returns a ScenesFragment whose result callback stamps today's day-of-year into MMKV, then
     * forwards the fragment to the caller with false as the flag, whatever success was.
     */
    override fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment? {
        return ScenesFragment.newInstance(object : ResultCallback2<Fragment, Boolean> {
            override fun onResult(fragment: Fragment, success: Boolean) {
                val now = System.currentTimeMillis()
                val nowCalendar = Calendar.getInstance(Locale.CHINA).apply { timeInMillis = now }
                val nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR)

                // The day is written here and not in isAvailable, so the popup is suppressed for
                // the rest of the day only after the fragment has reported back.
                MMKV.defaultMMKV().encode(
                    SceneStringDecoder.decodeString(byteArrayOf(), 17), nowDay
                )

                callback.onResult(fragment, false)
            }
        })
    }

    /**
     * Builds the ActionItem that describes this module, with fixed decoded fields and moduleId 24.
     */
    override fun createModule(): ActionItem {
        val module = ActionItem(
            1,
            SceneStringDecoder.decodeString(byteArrayOf(), 17),
            StringCipher.decrypt(byteArrayOf(), 15),
            "",
            StringCipher.decrypt(byteArrayOf(), 89),
            StringCipher.decrypt(byteArrayOf(), 62),
            StringCipher.decrypt(byteArrayOf(), 66),
            "",
            ""
        )
        module.moduleId = 24
        return module
    }

    /**
     * Works in two stages: resolve a position from the first service's JSON, then read the daily
     * weather for that position. It returns true for a qualifying sky condition (type 2 or 3) or
     * for a temperature drop of at least 3 (type 1).
     */
    suspend fun loadTip(): Boolean {
        // A thrown request is logged and turned into null, so a network failure reaches the
        // empty-body branch below instead of propagating.
        val body = withContext(Dispatchers.IO) {
            val response = try {
                ApiServices.instance.mainService.fetchIp(StringCipher.decrypt(byteArrayOf(), 216))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(
                    StringCipher.decrypt(byteArrayOf(), 184),
                    StringCipher.decrypt(byteArrayOf(), 141) + e.message
                )
                null
            }
            response?.string()
        }

        // Range(0) starts with a status other than 1 here. Only a fully parsed location sets
        // status to 1, and anything else returns false at the status check.
        val ipRange = RequestOptions.Range(0)
        if (TextUtils.isEmpty(body)) {
            LogHelper.logWarning(
                StringCipher.decrypt(byteArrayOf(), 148),
                SceneStringDecoder.decodeString(byteArrayOf(), 207)
            )
        } else {
            LogHelper.logWarning(
                SceneStringDecoder.decodeString(byteArrayOf(), 184),
                SceneStringDecoder.decodeString(byteArrayOf(), 37) + body
            )

            val json = try {
                JsonParser.parseString(body)
            } catch (e: Exception) {
                Log.d(
                    StringCipher.decrypt(byteArrayOf(), 109),
                    StringCipher.decrypt(byteArrayOf(), 231) + e.message
                )
                null
            }
            if (json != null) {
                val obj = json.asJsonObject
                val country = obj.get(SceneStringDecoder.decodeString(byteArrayOf(), 4))?.asString
                val location = obj.get(StringCipher.decrypt(byteArrayOf(), 219))?.asString

                if (TextUtils.isEmpty(country) || TextUtils.isEmpty(location)) {
                    LogHelper.logWarning(
                        StringCipher.decrypt(byteArrayOf(), 168),
                        SceneStringDecoder.decodeString(byteArrayOf(), 82) + body
                    )
                } else {
                    ipRange.location = country!!
                    val coords = location!!.split(*charArrayOf())
                    // The location string must yield exactly two parts; any other count is logged
                    // and leaves status unset.
                    if (coords.size != 2) {
                        LogHelper.logWarning(
                            SceneStringDecoder.decodeString(byteArrayOf(), 152),
                            SceneStringDecoder.decodeString(byteArrayOf(), 218) + location
                        )
                    } else {
                        val latitude = coords[0].split(StringCipher.decrypt(byteArrayOf(), 220))
                        val longitude = coords[1].split(StringCipher.decrypt(byteArrayOf(), 230))
                        if (latitude.size == 2 && longitude.size == 2) {
                            // Midpoint of the two reported bounds
                            ipRange.min =
                                (latitude[0].toDouble() + longitude[0].toDouble()) / 2
                            ipRange.max =
                                (latitude[1].toDouble() + longitude[1].toDouble()) / 2
                            ipRange.status = 1
                        } else {
                            LogHelper.logWarning(
                                StringCipher.decrypt(byteArrayOf(), 207),
                                StringCipher.decrypt(byteArrayOf(), 68) + location
                            )
                        }
                    }
                }
            }
        }

        if (ipRange.status != 1) {
            return false
        }

        // Sends the computed min and max, converted to strings, as the two query values for the
        // daily forecast.
        val weatherJson = withContext(Dispatchers.IO) {
            val response = try {
                ApiServices.instance.lifeService.fetchDaily(
                    ipRange.min.toString(),
                    ipRange.max.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(
                    SceneStringDecoder.decodeString(byteArrayOf(), 116),
                    StringCipher.decrypt(byteArrayOf(), 237) + e.message
                )
                null
            }
            response?.string()
        }

        if (TextUtils.isEmpty(weatherJson)) {
            return false
        }

        // Malformed JSON yields a null resp. Both skycon and temperature then become null, so
        // neither the sky path nor the temperature path can succeed.
        val resp: ApiResponse<DailyWeather?>? =
            try {
                Gson().fromJson(
                    weatherJson,
                    object : TypeToken<ApiResponse<DailyWeather?>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(StringCipher.decrypt(byteArrayOf(), 150), e.message.toString())
                null
            }

        val weather = resp?.data?.weather
        val skycon = weather?.skycon08h20h
        val temperature = weather?.temperature

        // Needs at least three skycon entries because only the entry at index 2 is read. An empty,
        // null or shorter list is logged and counted as invalid.
        val skyconValid: Boolean = if (skycon.isNullOrEmpty()) {
            LogHelper.logWarning(
                SceneStringDecoder.decodeString(byteArrayOf(), 136),
                SceneStringDecoder.decodeString(byteArrayOf(), 106)
            )
            false
        } else if (skycon.size < 3) {
            LogHelper.logWarning(
                StringCipher.decrypt(byteArrayOf(), 227),
                SceneStringDecoder.decodeString(byteArrayOf(), 39)
            )
            false
        } else {
            val weatherStatus = skycon[2].value
            if (TextUtils.isEmpty(weatherStatus)) {
                LogHelper.logWarning(
                    StringCipher.decrypt(byteArrayOf(), 169),
                    SceneStringDecoder.decodeString(byteArrayOf(), 138)
                )
                false
            } else {
                // Maps the raw status to a display label. when takes the first matching branch,
                // and an unrecognised status gets the default label.
                val tipLabel = when (weatherStatus) {
                    SceneStringDecoder.decodeString(byteArrayOf(), 187) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 69)

                    SceneStringDecoder.decodeString(byteArrayOf(), 251) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 32)

                    SceneStringDecoder.decodeString(byteArrayOf(), 193) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 36)

                    StringCipher.decrypt(byteArrayOf(), 139) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 24)

                    StringCipher.decrypt(byteArrayOf(), 157) ->
                        StringCipher.decrypt(byteArrayOf(), 113)

                    StringCipher.decrypt(byteArrayOf(), 137) ->
                        StringCipher.decrypt(byteArrayOf(), 2)

                    StringCipher.decrypt(byteArrayOf(), 36) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 185)

                    SceneStringDecoder.decodeString(byteArrayOf(), 179) ->
                        StringCipher.decrypt(byteArrayOf(), 92)

                    SceneStringDecoder.decodeString(byteArrayOf(), 61) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 255)

                    SceneStringDecoder.decodeString(byteArrayOf(), 228) ->
                        StringCipher.decrypt(byteArrayOf(), 95)

                    StringCipher.decrypt(byteArrayOf(), 106) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 22)

                    SceneStringDecoder.decodeString(byteArrayOf(), 60) ->
                        StringCipher.decrypt(byteArrayOf(), 110)

                    StringCipher.decrypt(byteArrayOf(), 156) ->
                        StringCipher.decrypt(byteArrayOf(), 134)

                    SceneStringDecoder.decodeString(byteArrayOf(), 177) ->
                        StringCipher.decrypt(byteArrayOf(), 95)

                    StringCipher.decrypt(byteArrayOf(), 99) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 223)

                    SceneStringDecoder.decodeString(byteArrayOf(), 214) ->
                        StringCipher.decrypt(byteArrayOf(), 217)

                    StringCipher.decrypt(byteArrayOf(), 72) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 92)

                    StringCipher.decrypt(byteArrayOf(), 70) ->
                        SceneStringDecoder.decodeString(byteArrayOf(), 191)

                    SceneStringDecoder.decodeString(byteArrayOf(), 39) ->
                        StringCipher.decrypt(byteArrayOf(), 24)

                    StringCipher.decrypt(byteArrayOf(), 92) ->
                        StringCipher.decrypt(byteArrayOf(), 141)

                    else -> SceneStringDecoder.decodeString(byteArrayOf(), 136)
                }

                // tipText is replaced even when the checks below return false. In that case the
                // temperature path may overwrite it again.
                tipText = tipLabel
                // Branch order matters: a status containing the first substring becomes type 3
                // even if it also contains the second. A status containing neither becomes type 0
                // and falls through to the temperature check.
                when {
                    weatherStatus!!.contains(StringCipher.decrypt(byteArrayOf(), 3)) -> {
                        weatherType = 3
                        true
                    }

                    !weatherStatus.contains(StringCipher.decrypt(byteArrayOf(), 185)) -> {
                        weatherType = 0
                        false
                    }

                    else -> {
                        weatherType = 2
                        true
                    }
                }
            }
        }

        // Without a weather warning, fall back to a temperature-drop check
        if (!skyconValid) {
            // The temperature fallback needs at least three entries: the min of entry 1 is
            // compared with the min of entry 2. A null or empty list, or a shorter one, is logged
            // and returns false.
            if (!temperature.isNullOrEmpty()) {
                if (temperature.size >= 3) {
                    val currentTemp = (temperature[1] as TemperatureRange).min
                    val range = temperature[2] as TemperatureRange
                    val minTemp = range.min
                    val maxTemp = range.max

                    // Either minimum being null ends the check with false, because the difference
                    // below cannot be computed.
                    if (currentTemp == null || minTemp == null) {
                        LogHelper.logWarning(
                            StringCipher.decrypt(byteArrayOf(), 22),
                            SceneStringDecoder.decodeString(byteArrayOf(), 111)
                        )
                        return false
                    }

                    // Example: 10 minus 8 is 2, which is below 3, so the method returns false. 12
                    // minus 8 is 4, so the tip goes ahead.
                    if (currentTemp - minTemp < 3) {
                        LogHelper.logWarning(
                            SceneStringDecoder.decodeString(byteArrayOf(), 155),
                            SceneStringDecoder.decodeString(byteArrayOf(), 176)
                        )
                        return false
                    }

                    // tipText truncates with toInt. For example, minTemp 8.6 and maxTemp 15.2 give
                    // 8, a decoded separator, 15 and then ℃. When maxTemp is null, the text is a
                    // decoded prefix followed by 8℃.
                    weatherType = 1
                    tipText =
                        if (maxTemp == null) "${
                            SceneStringDecoder.decodeString(byteArrayOf(), 69)
                        }${minTemp.toInt()}℃" else "${minTemp.toInt()}${
                            StringCipher.decrypt(byteArrayOf(), 3)
                        }${
                            maxTemp.toInt()
                        }℃"
                    return true
                }

                LogHelper.logWarning(
                    SceneStringDecoder.decodeString(byteArrayOf(), 196),
                    StringCipher.decrypt(byteArrayOf(), 155)
                )
                return false
            }

            LogHelper.logWarning(
                SceneStringDecoder.decodeString(byteArrayOf(), 79),
                SceneStringDecoder.decodeString(byteArrayOf(), 251)
            )
            return false
        }
        // Reached only when skyconValid is true, which means weatherType is 2 or 3.
        return true
    }
}
