package app.di.factory.router

import android.app.Activity
import app.di.factory.FeedItem
import app.model3.ResultCallback
import be.quanoren.web.WebNewsActivity

// Opens a news row's article in the in-app web page.
object FeedRouter {
    fun open(activity: Activity, item: FeedItem) {
        WebNewsActivity.startActivity(activity, item.summary, item.title, ResultCallback<Boolean> { })
    }
}
