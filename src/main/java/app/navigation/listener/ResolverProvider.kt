package app.navigation.listener

import android.content.Context
import android.content.Intent

// Held by the part of the app that opens deep links.
interface ResolverProvider {
    val resolver: Resolver

    interface Resolver {
        fun handle(context: Context, intent: Intent)
    }
}
