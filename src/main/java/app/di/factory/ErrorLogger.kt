package app.di.factory

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Ignores the error.
    }
}
