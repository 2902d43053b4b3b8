package app.ads.launcher

import app.auth.session.SessionManager
import app.ads.dialog.PageCache

class SessionInfo : PageCache.AbstractPageSource() {

    override fun getPageCount(): Int
        = SessionManager.session?.readCfg?.maxItems ?: 50

    override fun getUrl(): String
        = SessionManager.session?.readCfg?.text ?: ""
}
