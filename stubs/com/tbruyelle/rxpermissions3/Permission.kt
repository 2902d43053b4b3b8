// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): one permission's answer.
package com.tbruyelle.rxpermissions3

class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
)
