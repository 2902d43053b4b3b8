/*
 * Requests runtime permissions from a FragmentActivity and reports the outcome as one Boolean on
 * an Observable. request drops null and empty names, answers true at once when every remaining
 * permission is already held, and otherwise adds a headless RequestFragment synchronously. That
 * fragment launches the system request in onCreate, emits true only if every permission came back
 * granted, completes, and removes itself.
 */
package permission.request

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

// Asks for runtime permissions and emits once whether all of them are granted.
class PermissionRequester(private val activity: FragmentActivity) {

    fun request(vararg permissions: String?): Observable<Boolean> {
        // If no names are left, all is true for the empty array, so request returns true without
        // asking.
        val wanted = permissions.filterNotNull().filter { it.isNotEmpty() }.toTypedArray()
        if (wanted.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        // PublishSubject reaches only observers subscribed when it emits; the answer comes after
        // the system dialog, so subscribing right after request returns still catches it.
        val result = PublishSubject.create<Boolean>()
        val fragment = RequestFragment()
        fragment.permissions = wanted
        fragment.result = result
        // commitNow runs the fragment's onCreate before request returns, so the launch happens
        // here; it throws if the activity's state is already saved.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitNow()
        return result
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var result: PublishSubject<Boolean>? = null

        /**
         * Registration must happen before the fragment is created, hence the property initializer.
         * An empty result map, as when the request is interrupted, counts as denied.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            result?.onNext(granted.isNotEmpty() && granted.values.all { it })
            result?.onComplete()
            // Allows state loss because the answer can arrive while the activity's state is saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // After recreation the fragment comes back without its subject, so it removes itself
            // instead of asking again.
            if (result == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }
}
