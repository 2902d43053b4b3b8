package app.auth.session

// Clears the session subscription
internal object ResetStateTask : oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.oOO0o0O {
 override fun run() {

  SessionManager.subscription = null
 }
}
