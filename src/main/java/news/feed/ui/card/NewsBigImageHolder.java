/*
 * Binds a news card that shows one large image: after the base holder binds, it takes the URL of
 * the card's first image and loads it into a rounded view whose corner radius comes from the
 * shared config.
 */
package news.feed.ui.card;

import com.xuandroidaar.xrnctspark.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import dpsdk.content.feed.core.news.holder.NewsViewHolder;
import dpsdk.content.feed.core.news.model.NewsArticle;
import dpsdk.content.feed.core.news.model.NewsCardModel;
import dpsdk.content.feed.core.news.settings.EventBus;
import dpsdk.content.feed.core.news.utils.PageType;
import dpsdk.content.feed.core.news.utils.ScreenUtils2;

public class NewsBigImageHolder extends NewsCardHolder {

    public NewsBigImageHolder(NewsCardModel newsCardModel) {
        super(newsCardModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }

    @Override
    public void bindData(NewsViewHolder holder) {
        super.bindData(holder);
        if (ZERO == null) {
            return;
        }
        NewsCardModel card = (NewsCardModel) ZERO;
        String image = null;
        // When images is null or empty, image stays null, and loadImage is still called with that
        // null URL.
        if (card.images != null && !card.images.isEmpty()) {
            NewsArticle article = card.images.get(0);
            image = article.url;
        }

        DPRoundImageView bigImage = (DPRoundImageView) holder.getView(R.id.ttdp_news_big_image);
        bigImage.setCornerRadius(EventBus.getInstance().config.cornerRadius);

        ScreenUtils2.init(PageType.ZERO);
        // Requests half the screen width by half the big-image height dimension; for example, a
        // 1080 px wide screen asks for a 540 px wide image.
        holder.loadImage(R.id.ttdp_news_big_image, image, ScreenUtils2.screenWidth / 2
                , PageType.ZERO.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }

}
