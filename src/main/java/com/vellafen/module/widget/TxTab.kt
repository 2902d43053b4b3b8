/*
 * A tab view that inflates its own name label and expand arrow and owns a SortPopWindow, whose
 * dismissal is reported through a TabDismissListener bound to this tab. setupWithTabLayout pushes
 * the name and entry list into the label and the popup adapter. showSortPopup then drops that
 * popup below the tab and flips the arrow to its up state.
 */
package com.vellafen.module.widget

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.base.di.baseAppComponent
import com.xuandroidaar.xrnctspark.R
import app.cylelor.ui.model.SettingEntry
import app.ui.popup.TabDismissListener

/**
 * 带下拉功能的TabLayout标签类
 */
class TxTab @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {
    data class TabData(val name: String, val items: List<SettingEntry>)

    /**
     * Passing null clears the shown name but skips the adapter update, so the popup keeps the
     * items from the previous call.
     */
    private var tabData: TabData? = null
    private var tabNameView: TextView? = null
    var expandIconView: ImageView? = null
    private var sortPopWindow: SortPopWindow? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tabs, this, true)

        // 获取布局中的视图
        tabNameView = view.findViewById(R.id.tab_name)
        expandIconView = view.findViewById(R.id.expand_icon)
        sortPopWindow = SortPopWindow(context).apply {
            setOnDismissListener(TabDismissListener(this@TxTab))
        }
    }

    /**
     * 展示tab对应的排序弹窗
     */
    fun showSortPopup() {
        sortPopWindow?.run {
            val resources: Resources = baseAppComponent.context().resources
            // Adding 0.5 before truncating rounds the density product to the nearest pixel. For
            // example, density 2.75 gives 49.5 + 0.5, which becomes 50.
            showAsDropDown(
                this@TxTab,
                0,
                // 18dp换算为像素
                (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOoo0o00(byteArrayOf(), 96, resources).density * 18.0f + 0.5f).toInt()
            )
        }
        expandIconView?.run {
            // Only the up arrow is set here; nothing in this class sets the arrow back.
            setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
        }

    }

    /**
     * 同时设置tab名称和弹窗列表数据
     */
    fun setupWithTabLayout(tabData: TabData?) {
        this.tabData = tabData
        tabNameView?.text = tabData?.name

        this.tabData?.items?.let { data ->
            sortPopWindow?.run {
                adapter.apply {
                    setItems(data)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
