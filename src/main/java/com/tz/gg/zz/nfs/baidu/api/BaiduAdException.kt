package com.tz.gg.zz.nfs.baidu.api

// A content request the SDK answered with an error.
class BaiduAdException(message: String) : Exception(message)
