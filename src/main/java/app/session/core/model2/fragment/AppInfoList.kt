package app.session.core.model2.fragment

import androidx.fragment.app.Fragment

import common.scene.SceneState

import net.request.core.api.Request2

interface AppInfoList {
    fun getFragment(): Request2<Fragment>
    fun setCallback(second: SceneState)
}
