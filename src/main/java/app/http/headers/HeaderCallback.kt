/*
 * Callback that receives a single boolean outcome through onResult.
 */
package app.http.headers

interface HeaderCallback {
    fun onResult(result: Boolean)
}
