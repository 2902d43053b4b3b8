package core.widget.list.loadmore.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import core.widget.list.loadmore.LoadStateController;

// A paged list: the loaded items, and the rows shown (the items plus the footer state).
public class PageAdapter extends MultiTypeAdapter {
    public final List<Object> items = new ArrayList<>();
    public LoadStateController loadStateController = new LoadStateController();

    public void submitItems(List<?> rows) {
        setItems(new ArrayList<Object>(rows));
    }
}
