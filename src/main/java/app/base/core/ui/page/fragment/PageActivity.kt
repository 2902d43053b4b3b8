package app.base.core.ui.page.fragment

typealias PageActivity = app.base.host.DismissListener
