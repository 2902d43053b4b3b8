package com.tools.log.debug

typealias AppLog = app.log.core.AppLog
