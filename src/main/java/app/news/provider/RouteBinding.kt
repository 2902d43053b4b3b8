package app.news.provider

import app.base.ui.AdTmplMediaVBinding
import ad.codes.naming.TabInfo

class RouteBinding(val context: AdTmplMediaVBinding, val route: TabInfo.TabEntry?)
