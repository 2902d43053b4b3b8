package app.permission.dialog

/**
 * A functional interface, so a lambda can receive the request and result codes.
 */
internal fun interface ResultCallback {
    fun onResult(requestCode: Int, resultCode: Int)
}
