/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package ads.lifecycle.dispatch

interface ActionCallback {
    fun run()
}
