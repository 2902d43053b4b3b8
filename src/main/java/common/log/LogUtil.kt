package common.log

typealias LogUtil = app.ads.AdLogger
