/*
 * When run, it replaces the activity's content view with an EmptyScreenFragment in a single
 * transaction. It sets custom enter and exit animations and tags the fragment with a string from
 * StringDecoder.
 */
package app.lock.battery.charge

import app.kv.strings.codec.internal.StringDecoder
import app.di.factory.AnimationResources
import app.ads.contentad.ui.EmptyScreenFragment
import app.lockscreen3.LockScreenActivity

class FragmentReplaceTask(val activity: LockScreenActivity) : Runnable {
    override fun run() {
        val fragmentManager = activity.supportFragmentManager.beginTransaction()
        fragmentManager.setCustomAnimations(AnimationResources.fragment_replace_in_anim, AnimationResources.fragment_replace_out_anim)
        fragmentManager.replace(android.R.id.content, EmptyScreenFragment(), StringDecoder.decode(byteArrayOf(), 148))
        fragmentManager.commit()
    }
}
