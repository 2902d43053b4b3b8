package app.lock.battery.charge

import app.kv.strings.StringDecoder
import app.di.factory.AnimationResources
import app.ads.contentad.ui.EmptyScreenFragment
import oo00oOOo.o0Ooo00o.oo0OoOo0.oOO0o0O
import app.lockscreen3.LockScreenActivity

class FragmentReplaceTask(val activity: LockScreenActivity) : Runnable {
    override fun run() {
        val fragmentManager = oOO0o0O(activity.supportFragmentManager)
        fragmentManager.o0o00oo(AnimationResources.fragment_replace_in_anim, AnimationResources.fragment_replace_out_anim)
        fragmentManager.oooOOOO(android.R.id.content, EmptyScreenFragment(), StringDecoder.decode(byteArrayOf(), 148))
        fragmentManager.ooOO000o()
    }
}
