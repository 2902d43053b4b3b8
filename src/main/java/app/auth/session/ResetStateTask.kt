package app.auth.session

// Clears the session subscription
internal object ResetStateTask : io.reactivex.rxjava3.functions.Action {
 override fun run() {

  SessionManager.subscription = null
 }
}
