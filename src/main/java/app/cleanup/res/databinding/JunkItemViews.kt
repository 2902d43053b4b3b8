package app.cleanup.res.databinding

typealias JunkItemViews = com.vellafen.moduleclean.databinding.JunkClassifyItemBinding
