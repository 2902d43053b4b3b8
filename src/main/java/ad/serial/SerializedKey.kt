/*
 * Declares a field annotation holding one key string, readable by reflection at runtime.
 */
package ad.serial

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedKey(val value: String)
