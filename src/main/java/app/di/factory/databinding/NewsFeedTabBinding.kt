package app.di.factory.databinding

typealias NewsFeedTabBinding = app.news.feed.ui.tab.databinding.NfLayoutTabNewsFeedListBinding
