package app.auth.session.bean

// The short key an online-config section goes by; a naming strategy maps it to the JSON name.
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ConfigKey(val value: String)
