package com.dn.vi.app.base.adapter

typealias BaseMultiTypeAdapter = app.base.adapter.ItemListAdapter
