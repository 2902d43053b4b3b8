package news.feed.ui.card;

// A news card's host: the card it shows and who hears about it.
public class FragmentScenesPreAppInstallBinding {
    public Object listener;
    public Object ZERO;
}
