package app.clean.scene.ui.list.binding

typealias ItemSceneBinding = app.scene.dialog.WechatCacheCleanScenes
