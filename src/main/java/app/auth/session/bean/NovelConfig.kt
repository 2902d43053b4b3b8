/*
 * A Gson-mapped section with one switch, enabled, false unless the JSON sets it.
 */
package app.auth.session.bean

import com.google.gson.annotations.SerializedName

class NovelConfig {
    @SerializedName("enabled") var enabled: Boolean = false
}
