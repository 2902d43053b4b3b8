/*
 * Declares a routed provider that opens a VideoModel in a given Context and returns an
 * ActionDialogFragment or null.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.module.feature.third.VideoModel
import app.module.feature.third.video.ActionDialogFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun openVideo(context: Context, model: VideoModel): ActionDialogFragment?
}
