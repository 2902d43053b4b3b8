package app.main.wifi.tools.databinding

typealias WifiDialogMenuBinding = app.wifi.databinding.MenuBaseBinding
