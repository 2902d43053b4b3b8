package app.kv.channel

typealias ChannelSource = app.ads.AdLogger
