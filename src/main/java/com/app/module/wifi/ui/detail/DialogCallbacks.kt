package com.app.module.wifi.ui.detail

typealias PasswordDialogCallback = app.wifi.detail.model.ConnectStateObserver

typealias RemoveDialogCallback = app.wifi.detail.model.IgnoreIntLambda
