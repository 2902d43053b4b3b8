package app.ui.dialog.scene

typealias SceneState = app.ad.ui.databinding.SceneState
