package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.guide.launcher.GuideLauncher
import o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000

class GuideAttachAction(val guideHolder: GuideManager, val anchorView: View, val hostActivity: FragmentActivity) :
    () -> Boolean {
    override fun invoke(): Boolean {
        GuideLauncher.launch(ooOoO000.oOOoO0oo(guideHolder), anchorView, GuideBuilderAction(this@GuideAttachAction))
        return true
    }
}
