/*
 * Binds a news card with three images side by side. After the base holder binds, it reads the
 * first three image URLs and rounds the outer corners of the first and third views with the
 * configured radius. It then loads each image at the same reduced size.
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

public class NewsThreeImageHolder extends NewsCardHolder {

    public NewsThreeImageHolder(NewsCardModel newsCardModel) {
        super(newsCardModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bindData(NewsViewHolder holder) {
        super.bindData(holder);
        if (ZERO == null) {
            return;
        }
        NewsCardModel card = (NewsCardModel) ZERO;
        String image1 = null;
        String image2 = null;
        String image3 = null;
        // Fewer than three images, or none, leaves all three URLs null rather than filling only
        // some of them; loadImage is still called for each view.
        if (card.images != null && card.images.size() >= 3) {
            NewsArticle article1 = card.images.get(0);
            image1 = article1.url;
            NewsArticle article2 = card.images.get(1);
            image2 = article2.url;
            NewsArticle article3 = card.images.get(2);
            image3 = article3.url;
        }

        // Only the outer edges of the first and last image are rounded
        DPRoundImageView image = (DPRoundImageView) holder.getView(R.id.ttdp_news_three_image1);
        image.setCornerTopLeftRadius(EventBus.getInstance().config.cornerRadius);
        image.setCornerBottomLeftRadius(EventBus.getInstance().config.cornerRadius);
        image = (DPRoundImageView) holder.getView(R.id.ttdp_news_three_image3);
        image.setCornerTopRightRadius(EventBus.getInstance().config.cornerRadius);
        image.setCornerBottomRightRadius(EventBus.getInstance().config.cornerRadius);

        // init is called just before screenWidth is read. Each image is requested at half of a
        // third of the screen width, using integer division: a 1080 px screen gives 1080 / 3 =
        // 360, then 180. The height is half the three-image height dimension.
        ScreenUtils2.init(PageType.ZERO);
        int w = ScreenUtils2.screenWidth / 3 / 2;
        int h = PageType.ZERO.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        holder.loadImage(R.id.ttdp_news_three_image1, image1, w, h);
        holder.loadImage(R.id.ttdp_news_three_image2, image2, w, h);
        holder.loadImage(R.id.ttdp_news_three_image3, image3, w, h);
    }

}
