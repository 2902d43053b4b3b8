/*
 * Parses a JSON array into a List of a given element class with one shared Gson. It returns null
 * for null or empty input and for any exception thrown while parsing, so callers must handle null
 * as well as a list.
 */
package util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    fun getGson(): Gson = gson

    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }
}
