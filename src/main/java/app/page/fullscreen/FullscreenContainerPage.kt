/*
 * Registers BaseContainerPage under a fullscreen route, adding no behavior.
 */
package app.page.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route

import common.page.host.BaseContainerPage

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerPage : BaseContainerPage()
