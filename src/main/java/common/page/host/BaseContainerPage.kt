/*
 * Overrides setupWindow to call prepareWindowBackground and register a back callback tied to this
 * activity's lifecycle. Back presses and onDismiss both go through popFragmentOrFinish. It pops
 * the fragment back stack while entries remain and finishes the activity once the stack is empty.
 */
package common.page.host

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.base.host.DismissListener

// A page that hosts fragments: back pops the shown one, or closes the page when none is left.
abstract class BaseContainerPage : DismissListener() {

    /**
     * The last visible fragment in the manager's list, or null when none is visible.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull { it.isVisible }

    override fun setupWindow(savedInstanceState: Bundle?) {
        prepareWindowBackground()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popFragmentOrFinish()
            }
        })
    }

    open fun prepareWindowBackground(): Boolean = true

    open fun popFragmentOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onDismiss() {
        popFragmentOrFinish()
    }
}
