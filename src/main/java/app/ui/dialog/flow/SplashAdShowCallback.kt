package app.ui.dialog.flow

typealias SplashAdShowCallback<T> = DialogStateConsumer<T>
