package app.common.ui.base.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
