// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): asks the system through a headless fragment.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun requestEach(vararg permissions: String): Observable<Permission> {
        val asked = permissions.filterNot { isGranted(it) }
        val known = Observable.fromIterable(permissions.filter { isGranted(it) }).map { Permission(it, true) }
        if (asked.isEmpty()) return known
        val fragment = RequestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        fragment.requestPermissions(asked.toTypedArray(), REQUEST_CODE)
        // Answers for names already granted come first, then those for the asked names in the
        // order the system returns them, unlike RxPermissions, which emits them in the order the
        // names were passed.
        return known.concatWith(fragment.answers.take(asked.size.toLong()))
    }

    class RequestFragment : Fragment() {
        val answers: PublishSubject<Permission> = PublishSubject.create()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            permissions.forEachIndexed { i, name ->
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                answers.onNext(Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmField
        val TRIGGER = Any()
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
