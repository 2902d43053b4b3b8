package app.autostart.intent

import app.permission.rom.GenericRomPermissionHelper

// The fourth vendor system opens the pages the generic way.
class AutoStartIntents : GenericRomPermissionHelper()
