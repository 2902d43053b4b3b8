package app.news.multi.fragment

import androidx.lifecycle.ViewModelProvider

// Builds the news pager's view model.
class ViewModelFactory : ViewModelProvider.NewInstanceFactory()
