package app.core

import host.base.activity.HostActivity

class BaseHostActivity : HostActivity()
