package app.main.home.tools.handler.entry

// A home tools handler that counts its tries.
class RetryEntry(val retryCount: Int)
