package app.common.utils

typealias ThemeUtils = app.core.base.common.theme.utils.ThemeUtils
