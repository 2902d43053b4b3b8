package app.clean.scene.ui.list.binding

typealias ItemBindingBase3 = app.scene.dialog.QQCacheCleanScenes
