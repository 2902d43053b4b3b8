/*
 * Parses JSON text into the given class with one shared Gson; malformed input raises Gson's
 * exception rather than giving null as jsonkit's JsonUtil does.
 */
package json.util.parse

import com.google.gson.Gson

object JsonParser {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
