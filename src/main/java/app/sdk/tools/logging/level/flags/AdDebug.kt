package app.sdk.tools.logging.level.flags

typealias AdDebug = app.common.base.util.debug.log.LogConfig
