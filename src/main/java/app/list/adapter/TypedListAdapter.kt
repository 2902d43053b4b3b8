package app.list.adapter

typealias TypedListAdapter = com.drakeet.multitype.MultiTypeAdapter
