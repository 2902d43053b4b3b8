/*
 * Defines scene 29 as an open SceneGuide whose state carries a title, summary, one further text
 * and result info, with the four middle fields left empty. startGuide posts an AppNotices message
 * that includes whether the ROM helper is ready, then records the scene as shown and reports
 * success.
 */
package app.scenes.main.guide.base.items

import android.content.Context
import app.permission.RomHelperFactory
import scenes.guide.SceneGuide
import app.model2.SceneInfo
import app.net.util.AppNotices

open class AwardItem : SceneGuide() {

    override fun createState(): SceneInfo {
        val title = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 15)
        val summary = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 193)
        val notHappened1 = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 107)
        val resultInfo = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 150)
        return SceneInfo(
            29,
            title,
            summary,
            notHappened1,
            "",
            "",
            "",
            "",
            resultInfo,
        )
    }

    /**
     * Always returns true. The readiness Boolean is appended to the second notice string, so it
     * ends in true or false, and recordShown runs only after the notice is posted.
     */
    override fun startGuide(context: Context): Boolean {
        val recommendAction = RomHelperFactory.getInstance().createHelper().isHelperReady(context)
        AppNotices.notifyInfo(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 96),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 115) + recommendAction
        )
        recordShown()
        return true
    }

    companion object {
        val TAG: String = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 88)
    }
}
