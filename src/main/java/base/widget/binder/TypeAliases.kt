package base.widget.binder

typealias ItemBinder = support.widget.creator.DefaultNativeAdRenderer
