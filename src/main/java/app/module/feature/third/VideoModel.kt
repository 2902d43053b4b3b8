package app.module.feature.third

// The tab entry a video page is opened for.
class VideoModel(val title: String?, val id: String?, val type: String?)
