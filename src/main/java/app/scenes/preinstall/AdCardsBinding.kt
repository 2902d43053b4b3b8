/*
 * Runs once on the next layout change: it detaches itself and, if the fragment is still visible,
 * shows the finger guide over the action button and stores the returned view in the fragment's
 * fingerView.
 */
package app.scenes.preinstall

import android.view.View

// Shows the finger guide once the action button has been laid out.
class AdCardsBinding(
    val fragment: PreInstallFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so that later relayouts cannot add a second finger.
        view.removeOnLayoutChangeListener(this);
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(
                fragment.pageBinding.containerLayout,
                fragment.pageBinding.actionButton,
                offsetY = 130f
            )
        }
    }

}
