package app.scenes.adloading

import app.scenes.ScenesActivity

// The scene prompt's first step, as its ad helpers reach the page that runs it.
class ZenroRexFragmentRef(@JvmField val `this$0`: ScenesActivity)
