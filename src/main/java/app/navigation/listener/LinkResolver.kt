package app.navigation.listener

import android.content.Context
import android.content.Intent

// A start target: canHandle answers 0 when it takes the start, handle opens it.
interface LinkResolver {
    fun canHandle(context: Context, intent: Intent?): Int

    fun handle(context: Context, intent: Intent?): Int
}
