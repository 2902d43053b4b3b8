package cleaner.feature.appmanager.res

import com.xuandroidaar.xrnctspark.R

object AppManagerResIds {
    val spinner1 = R.id.spinner1
    val fixit_btn = R.id.fixit_btn
    val rv_appList = R.id.rv_appList
    val search = R.id.search
    val unInstall_btn = R.id.unInstall_btn
    val unInstall_btn_size = R.id.unInstall_btn_size
    val iv_appIcon = R.id.iv_appIcon
    val tv_appName = R.id.tv_appName
    val tv_appNoUseTime = R.id.tv_appNoUseTime
    val tv_appSize = R.id.tv_appSize
    val app_select = R.id.app_select
}
