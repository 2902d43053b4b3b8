package com.mc.cpyr.wxsdk.login

import com.mc.cpyr.wxsdk.WXManager

// The sign-in managers alive now; each leaves when its screen is destroyed.
class LoginRegistry private constructor() {

    val managers: MutableSet<WXManager> = LinkedHashSet()

    companion object {
        val instance: LoginRegistry by lazy { LoginRegistry() }
    }
}
