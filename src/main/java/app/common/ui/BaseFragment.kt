package app.common.ui

typealias BaseFragment = app.ui.core.base.BaseFragment
