/*
 * Retrofit endpoint that sends a values query and returns a PlaceholderState.
 */
package app.network

import app.network.dto.PlaceholderState
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {
    @GET("get/cleandb")
    suspend fun cleanDatabase(@Query("values") values: String): PlaceholderState
}
