package cleaner.feature.appmanager.res

import com.xuandroidaar.xrnctspark.R

object AppManagerLayoutIds {
    val cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner
    val simple_spinner_item = R.layout.simple_spinner_item
    val simple_spinner_dropdown_item = R.layout.simple_spinner_dropdown_item
    val cleanup_item_app_manager = R.layout.cleanup_item_app_manager
    val cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency
}
