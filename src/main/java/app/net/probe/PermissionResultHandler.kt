/*
 * Handles one permission-request result from RxPermissions by branching on granted, denied with a
 * rationale to show, or denied otherwise. Each branch logs an analytics event and passes the
 * outcome to the callback. The two denial branches also set a preference flag, and only the last
 * one shows a dialog fragment on the given activity.
 */
package app.net.probe

import androidx.fragment.app.FragmentActivity

import app.cache.store2.AnalyticsTracker
import app.permission.dialog.PermissionDialogFragment
import app.storage.files.PrefsStore
import com.tbruyelle.rxpermissions3.Permission
import com.util.text.codec.bytes.decode

import io.reactivex.rxjava3.functions.Consumer

import oo00oOOo.O00ooooO.oOO0o0O

class PermissionResultHandler<T>(val callback :(Boolean) -> Unit,val activity: FragmentActivity): Consumer<Any?> {
    override fun accept(t: Any?) {
        // Any emitted value that is not a Permission throws ClassCastException here.
        var grantResult=t as Permission
        if (grantResult.granted){//同意权限
            AnalyticsTracker.logEventWithParam(byteArrayOf().decode(99), byteArrayOf().decode(58))
            callback(true)
        }else if (grantResult.shouldShowRequestPermissionRationale){//拒绝
            PrefsStore.put(oOO0o0O.o0OOooO0(byteArrayOf(),113),true)
            AnalyticsTracker.logEventWithParam(oOO0o0O.o0OOooO0(byteArrayOf(),210),oOO0o0O.o0OOooO0(byteArrayOf(),13))
            callback(false)
        }else {//拒绝且不在提醒
            PrefsStore.put(oOO0o0O.o0OOooO0(byteArrayOf(),196),true)
            AnalyticsTracker.logEventWithParam(oOO0o0O.o0OOooO0(byteArrayOf(),111), oOO0o0O.o0OOooO0(byteArrayOf(),10))
            callback(false)
            val fragment=PermissionDialogFragment.newInstance(byteArrayOf().decode(159),oOO0o0O.o0OOooO0(byteArrayOf(),98))
            val miFm=activity.supportFragmentManager
            fragment.show(miFm,oOO0o0O.o0OOooO0(byteArrayOf(),169),activity.toString())
        }
    }
}
