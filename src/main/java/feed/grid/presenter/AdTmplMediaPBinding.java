package feed.grid.presenter;

import java.util.List;

import app.sdk.content.core.impl.base.MutableValue;

// The grid view a presenter hands its pages to: a code (0 when loaded) and the rows, ad places included.
public interface AdTmplMediaPBinding extends MutableValue {
    void onLoaded(int code, boolean refresh, boolean loadMore, List<Object> rows);
}
