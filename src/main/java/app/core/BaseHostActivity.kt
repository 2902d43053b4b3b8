package app.core

import lib.support.app.HostActivity

class BaseHostActivity : HostActivity()
