package com.app.scenes.manager.network

typealias NetworkMonitor = app.network.receiver.NetworkMonitor
