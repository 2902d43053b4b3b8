/*
 * Shows a permission guide screen whose empty area closes the activity when tapped. No data is
 * loaded.
 */
package app.permission4

import android.os.Bundle
import android.view.View
import common.ui.base.activity.BaseActivity
import com.xuandroidaar.xrnctspark.R
import app.route.nav.setOnDebouncedClick

class PermissionGuideActivity : BaseActivity() {

    /**
     * Assigned in initView. Reading it before then throws, because it is lateinit.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initView() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setOnDebouncedClick {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
