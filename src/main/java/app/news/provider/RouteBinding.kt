package app.news.provider

import android.content.Context
import ad.codes.naming.TabInfo

class RouteBinding(val context: Context, val route: TabInfo.TabEntry?)
