package app.video.card.presenter;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.List;

import app.dp.sdk.content.core.ad.VideoCardItem;
import app.dp.sdk.content.core.model.NewsCardModel;

// One loaded page of the video card strip as the widget receives it: the cards, the rows with ad places, and their request.
public class SearchResultsViewModel {
    public final List<NewsCardModel> cards;
    public final List<Object> rows;
    public final DPWidgetVideoCardParams params;
    public final int position;
    public final VideoCardItem adModel;
    public final String reqId;

    public SearchResultsViewModel(List<NewsCardModel> cards, List<Object> rows, DPWidgetVideoCardParams params, int position,
            VideoCardItem adModel, String reqId) {
        this.cards = cards;
        this.rows = rows;
        this.params = params;
        this.position = position;
        this.adModel = adModel;
        this.reqId = reqId;
    }
}
