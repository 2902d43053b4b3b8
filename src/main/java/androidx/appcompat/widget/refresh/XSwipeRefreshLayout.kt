package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Pull to refresh with the state of the list's load-more footer.
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE, ERROR }

    var loadState: LoadState = LoadState.NORMAL
}
