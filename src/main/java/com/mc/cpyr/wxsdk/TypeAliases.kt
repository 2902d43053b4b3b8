/*
 * Gives UserInfoUpdateCallback the module-internal name WXLoginListener.
 */
package com.mc.cpyr.wxsdk

internal typealias WXLoginListener = wxpay.callback.UserInfoUpdateCallback
