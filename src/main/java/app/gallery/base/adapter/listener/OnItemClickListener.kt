package app.gallery.base.adapter.listener

typealias OnItemClickListener = ItemClickListener<Any?>
