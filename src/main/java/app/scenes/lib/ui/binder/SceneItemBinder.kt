package app.scenes.lib.ui.binder

typealias SceneItemBinder = app.home.adapter.SceneHostDelayAdapter
