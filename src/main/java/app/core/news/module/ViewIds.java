package app.core.news.module;

import com.xuandroidaar.xrnctspark.R;

// The news list rows' view ids that their bindings look up.
public final class ViewIds {
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_brand_name_tv = R.id.item_brand_name_tv;
    public static final int item_mark_tv = R.id.item_mark_tv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_logo_iv = R.id.item_logo_iv;
    public static final int item_img_layout = R.id.item_img_layout;
    public static final int item_img1_iv = R.id.item_img1_iv;
    public static final int item_img2_iv = R.id.item_img2_iv;
    public static final int item_img3_iv = R.id.item_img3_iv;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int container_layout = R.id.container_layout;
    public static final int loading_pb = R.id.loading_pb;

    private ViewIds() {
    }
}
