package com.app.module.wifi.bean

typealias WifiDetailItem = app.timeline.model.LabelEntry
