package app.kit.adapter

typealias MultiTypeListAdapter = com.drakeet.multitype.MultiTypeAdapter
