package app.di.factory

typealias FeedEntry = PostData

typealias LifecycleCallback = ClientCallbacks.LifecycleCallback

typealias FeedComClickHandler = ActionItemClickListener

typealias RefreshStateObserver = PositionObserver<Int?>

typealias PageFinallyAction = ScrollRestoreTask

typealias PageLoadedConsumer = ItemInsertConsumer<Any>

typealias TabsReadyCallback = PagerTabSetup
