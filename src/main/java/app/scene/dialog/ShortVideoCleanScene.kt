/*
 * Builds the state for a short-video cleanup guide scene and starts its guide through ARouter
 * navigation. createState packs the id 18 and text from helper calls into a SceneInfo, and one of
 * those texts depends on whether the scenes manager reports authorization. startGuide first
 * requests access by a path that depends on isAtLeastR, navigating and calling recordShown once
 * access is granted. It then routes separately on whether a persisted permission exists.
 */
package app.scene.dialog

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.permission2.PermissionUtils
import scenes.guide.SceneGuide
import app.model2.SceneInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ShortVideoCleanScene : SceneGuide() {
    // 创建场景状态信息
    override fun createState(): SceneInfo {
        return SceneInfo(
            18,
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 20),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 12),
            if (ScenesManager.linksCancel.getInstance().isAuthorized()) {
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 168)
            } else {
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 237)
            },
            "",
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 27),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 160),
            "",
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 33)
        )
    }

    override fun startGuide(context: Context): Boolean {
        if (PermissionUtils.isAtLeastR()) {
            // When isAtLeastR is true, access is requested with the state's title, and navigation
            // and recordShown happen only inside the callback when granted.
            PermissionUtils.requestAccess(context, getState().title) { granted ->
                if (granted) {
                    ARouter.getInstance()
                        .build(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 168))
                        .navigation()
                    recordShown()
                }
            }
        } else {
            checkPermissionThen(context) { granted ->
                if (granted) {
                    ARouter.getInstance()
                        .build(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 14))
                        .navigation()
                    recordShown()
                }
            }
        }

        // This check does not wait for either callback above. Only its persisted-permission branch
        // calls recordShown, while the other branch passes the title as an extra.
        if (PermissionUtils.hasPersistedPermission(context)) {
            ARouter.getInstance().build(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 131)).navigation()
            recordShown()
        } else {
            ARouter.getInstance()
                .build(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 16))
                .withString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 75), getState().title)
                .navigation()
        }

        return true
    }
}
