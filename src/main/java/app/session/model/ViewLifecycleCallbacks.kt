/*
 * Declares callbacks for attaching, detaching and releasing a view per ad request, binding and
 * unbinding an item, and create, pause, resume, destroy and visibility events. It sets no call
 * order.
 */
package app.session.model

import android.content.Context
import app.ad.state.AdRequest

interface ViewLifecycleCallbacks {
    fun onAttachView(context: Context, request: AdRequest)
    fun onVisibilityChanged(visible: Boolean)
    fun onPause()
    fun onBindItem(context: Context, item: ItemInfo)
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun onDetachView(context: Context, request: AdRequest)
    fun onUnbindItem(context: Context, item: ItemInfo)
    fun onReleaseView(context: Context, request: AdRequest)
}
