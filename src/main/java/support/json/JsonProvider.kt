/*
 * Shares one Gson instance, built when the object is first used, through gson().
 */
package support.json

import com.google.gson.Gson

object JsonProvider {
    private val gson = Gson()

    fun gson(): Gson = gson
}
