/*
 * Declares a routed news provider with three operations. It opens news from a title, category name
 * and widget id, with a full-screen flag. It builds a nullable AppInfoList from item fields such
 * as group id and image URL. It also maps one nullable fragment to another.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.feature.third.news.AppInfoList
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun openNews(
            context: Context?,
            title: String?,
            categoryName: String?,
            widgetId: String?,
            fullScreen: Boolean
    )

    fun createNewsItem(
            title: String?,
            categoryName: String?,
            widgetId: String?,
            labelText: String?,
            groupId: String?,
            imageUrl: String?
    ): AppInfoList?

    fun wrapFragment(outWrapper: Fragment?): Fragment?
}
