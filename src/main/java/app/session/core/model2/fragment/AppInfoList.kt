/*
 * Contract for emitting fragments as an RxJava Observable and accepting a LifecycleOwner through
 * setCallback.
 */
package app.session.core.model2.fragment

import androidx.fragment.app.Fragment

import androidx.lifecycle.LifecycleOwner

import io.reactivex.rxjava3.core.Observable

interface AppInfoList {
    fun getFragment(): Observable<Fragment>
    fun setCallback(second: LifecycleOwner)
}
