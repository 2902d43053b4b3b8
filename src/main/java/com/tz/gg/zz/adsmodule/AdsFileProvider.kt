package com.tz.gg.zz.adsmodule

import ct.share.content.SharedFileProvider

class AdsFileProvider : SharedFileProvider()
