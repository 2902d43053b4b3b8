package com.dn.vi.app.base.view

typealias BaseItemAnimator = androidx.recyclerview.widget.DefaultItemAnimator
