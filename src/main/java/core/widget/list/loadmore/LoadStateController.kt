package core.widget.list.loadmore

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

// Keeps the load-more footer's state.
class LoadStateController {
    var loadState: XSwipeRefreshLayout.LoadState = XSwipeRefreshLayout.LoadState.NORMAL
}
