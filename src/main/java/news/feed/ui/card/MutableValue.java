package news.feed.ui.card;

// What a news page reports its loads to.
public interface MutableValue {
}
