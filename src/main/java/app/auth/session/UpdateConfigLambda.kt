/*
 * Stores the config it was built with as the session when invoked.
 */
package app.auth.session

class UpdateConfigLambda(
    private val config: OnlineConfigBean,
) {

    suspend operator fun invoke() {
        OnlineConfig.storeSession(config)
    }
}
