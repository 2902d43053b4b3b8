package app.main.wifi.tools.connect.model

// The Wi-Fi page's view model factory, shared by the dialogs shown over it.
typealias ViewModelFactory = com.app.network.feature.wifi.connect.viewmodel.WifiViewModelFactory
