package jsonkit.core.util

import com.google.gson.Gson
import com.google.gson.JsonParseException

object JsonUtil {

    private val gson = Gson()

    // The object the JSON text describes, or null when the text is not valid JSON for it.
    fun <T> fromJson(json: String, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: JsonParseException) {
        null
    }
}
