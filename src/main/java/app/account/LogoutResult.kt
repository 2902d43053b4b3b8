package app.account

// The outcome of signing out of the app's account.
class LogoutResult(val success: Boolean)
