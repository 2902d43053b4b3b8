package app.di.factory

// Event parameters from a result or an error.
object PayloadMapper {
    fun asMap(payload: Any?): Map<String, String> = payload.asMap()
}
