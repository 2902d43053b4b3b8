package com.vellafen.sceneslib.ui.binder

typealias TypedItemProxy = app.home.adapter.SecurityCheckAdapter
