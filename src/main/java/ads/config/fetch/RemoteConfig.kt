package ads.config.fetch

// The popup loader's settings sources and counters, kept in ActivityModel.
object RemoteConfig {
    typealias TimeoutPolicy = ActivityModel.TimeoutPolicy

    typealias PrimaryUrls = ActivityModel.PrimaryUrls

    typealias SecondaryTimeoutPolicy = ActivityModel.RefreshPolicy

    typealias SecondaryUrls = ActivityModel.BackupUrls
}
