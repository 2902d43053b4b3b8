package com.bytedance.sdk.dp.proguard.videocard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.xuandroidaar.xrnctspark.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

import dpsdk.common.base.helper.DPHelper;
import dpsdk.lib.app.launch.ActivityLauncher;

import app.core.event.CardEvent;
import app.core.event.CardEventBus;
import app.core.event.CardEventListener;
import dpsdk.widget.video.card.core.data.AdPlaceholderItem;
import dpsdk.widget.video.card.core.data.NewsCardModel;
import dpsdk.widget.video.card.core.event.ItemInsertedEvent;
import dpsdk.widget.video.card.core.event.ItemRemovedEvent;
import dpsdk.widget.video.card.core.event.ItemShownEvent;
import dpsdk.widget.video.card.core.model.VideoCardItem;
import app.video.card.presenter.ScrollAnimator;
import dpsdk.widget.video.card.core.presenter.ScrollUpdateListener;
import app.video.card.presenter.VideoCardAdapter;
import dpsdk.widget.video.card.core.report.CardReporter;
import dpsdk.widget.video.card.core.settings.SettingsManager;
import dpsdk.widget.video.card.core.util.ContextHolder;
import app.ui.util.Logger;

public class VideoCardView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public List items;
    public List adItems;
    public CardReporter reporter;
    public LinearLayoutManager layoutManager;
    public DPHorizontalRecyclerView recyclerView;
    public ImageView coverImage;
    public TextView titleView;
    public RelativeLayout container;
    public VideoCardAdapter adapter;
    public int currentIndex;
    public int cardType;
    public String label;
    public VideoCardItem videoCardItem;
    public float pageOffset;
    public DPWidgetVideoCardParams cardParams;
    public CardEventListener eventListener = new CardEventListener() {
        @Override
        public void onEvent(CardEvent event) {
            if (event instanceof ItemShownEvent) {
                NewsCardModel item = ((ItemShownEvent) event).item;
                // A card not in this list leaves currentIndex unchanged, and the scroll below
                // still uses the previous index.
                if (items.indexOf(item) != -1) {
                    currentIndex = items.indexOf(item);
                }
                if (layoutManager != null) {
                    // When the shown card is one of the last two, the index is pinned to the last
                    // card and a delayed scroll is scheduled instead of an immediate one. With 5
                    // items, index 3 or 4 becomes 4.
                    if (currentIndex >= items.size() - 2) {
                        currentIndex = items.size() - 1;

                        // The scroll runs 1000 ms later with a trigger offset of 0.
                        scrollAfterDelay(VideoCardView.this, 1000L, 0f);
                    } else {
                        layoutManager.scrollToPositionWithOffset(currentIndex,
                                (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                }
            } else if (event instanceof ItemRemovedEvent) {
                onItemRemoved((ItemRemovedEvent) event);
            } else if (event instanceof ItemInsertedEvent) {
                onItemInserted((ItemInsertedEvent) event);
            }
        }
    };
    public VideoCardAdapter.VideoCardHost adapterListener = new VideoCardAdapter.VideoCardHost() {

    };

    public VideoCardView(Context context) {
        super(context);
    }

    private void onItemRemoved(ItemRemovedEvent event) {
        NewsCardModel removedItem = event.removedItem;
        NewsCardModel replacement = event.replacement;
        if (removedItem == null || adapter == null) {
            return;
        }
        // This is the adapter's list, which can also hold non-card entries such as the
        // placeholder. The index found here is also used on this.items.
        List<Object> items = adapter.items;
        if (items == null) {
            return;
        }

        int removedIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof NewsCardModel) {
                // Cards are matched by id, so a different instance with the same id counts as the
                // removed card.
                if (((NewsCardModel) o).id == removedItem.id) {
                    removedIndex = i;
                    break;
                }
            }
        }
        if (removedIndex < 0) {
            return;
        }

        adapter.removeItem(removedIndex);
        this.items.remove(removedIndex);

        // The replacement takes the removed card's slot in both lists. The empty-list placeholder
        // is skipped in that case.
        if (replacement != null) {
            adapter.insertItem(removedIndex, replacement);
            this.items.add(removedIndex, replacement);
            return;
        }

        // Once no video card is left, a placeholder goes in at adapter position 1, but not into
        // this.items.
        boolean isEmpty = isEmptyVideoList();
        if (isEmpty) {
            AdPlaceholderItem placeholderItem = new AdPlaceholderItem();
            adapter.insertItem(1, placeholderItem);
        }
    }

    private void onItemInserted(ItemInsertedEvent event) {
        NewsCardModel item = event.item;
        if (item == null) {
            return;
        }

        // Insertions only matter while the list has no video card, which is the state the
        // placeholder fills.
        if (!isEmptyVideoList()) {
            return;
        }

        // Position 1 is where a placeholder would sit, so it is removed before the card takes its
        // place. The adapter list needs at least two entries here.
        Object o = adapter.items.get(1);
        if (o instanceof AdPlaceholderItem) {
            adapter.removeItem(1);
        }
        adapter.insertItem(1, event.item);
        items.add(0, event.item);
    }

    /**
     * Only video cards count. Placeholders and other entries do not. A null adapter list counts as
     * empty.
     */
    public final boolean isEmptyVideoList() {
        List<Object> items = adapter.items;
        if (items == null) {
            return true;
        }
        int count = 0;
        for (Object item : items) {
            if (item instanceof NewsCardModel) {
                if (((NewsCardModel) item).isVideo()) {
                    count ++;
                }
            }
        }
        return count == 0;
    }

    public static List collectItemsFrom(VideoCardView view, NewsCardModel item) {
        // Returns null unless both the card list and the ad list have entries.
        if (view.items == null || view.items.isEmpty() || view.adItems == null || view.adItems.isEmpty()) {
            return null;
        }

        List<NewsCardModel> items = new ArrayList<>();
        NewsCardModel newsCardModel = item;

        // Without a start item, begin at the last card of the list
        if (newsCardModel == null) {
            for (Object o : view.items) {
                if (o instanceof NewsCardModel) {
                    items.add((NewsCardModel) o);
                }
            }
            if (items.isEmpty()) {
                return null;
            }
            newsCardModel = items.get(items.size() - 1);
        }

        // The list runs from the start card to the end unless filtering is disabled and the play
        // mode is nonzero. In that case only the start card is returned.
        boolean allowLoop = !DPHelper.isFilterDisabled()
                || SettingsManager.getInstance().config.videoCardPlayMode == 0;
        if (allowLoop) {
            List<NewsCardModel> videoItems = new ArrayList<>();
            for (Object o : view.items) {
                if (o instanceof NewsCardModel) {
                    // Filtered cards are dropped only while filtering is enabled.
                    if (DPHelper.isFilterDisabled() || !((NewsCardModel) o).isFiltered()) {
                        videoItems.add((NewsCardModel) o);
                    }
                }
            }

            int realStartIndex = videoItems.indexOf(newsCardModel);
            // subList is a view backed by videoItems, not a separate copy.
            return videoItems.subList(realStartIndex, videoItems.size());
        }

        List<NewsCardModel> singleItem = new ArrayList<>();
        singleItem.add(newsCardModel);
        return singleItem;
    }

    public static void animateItemToOffset(VideoCardView view, int index, int toLeft) {
        if (view.layoutManager == null) {
            return;
        }
        // Only a laid-out item can be animated. An item scrolled out of view has no view and is
        // skipped.
        View item = view.layoutManager.findViewByPosition(index);
        if (item == null) {
            return;
        }

        int[] location = new int[2];
        item.getLocationOnScreen(location);

        // The animation runs from the item's current on-screen x to toLeft over 200 ms at constant
        // speed.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(location[0], toLeft);
        valueAnimator.setDuration(200L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ScrollUpdateListener(view,index));
        valueAnimator.start();
    }

    public static void scrollAfterDelay(VideoCardView view, long delay, float triggerOffset) {
        view.postDelayed(new ScrollAnimator(view, triggerOffset), delay);
    }

    public static void startDrawPlayActivity(VideoCardView videoCardView, List list, int index) {
        videoCardView.reporter.report(videoCardView.cardParams.mScene);
        String codeId = videoCardView.cardParams.mVideoCardInnerAdCodeId;
        String nativeCodeId = videoCardView.cardParams.mVideoCardInnerNativeAdCodeId;
        String scene = videoCardView.cardParams.mScene;
        IDPVideoCardListener videoCardListener = videoCardView.cardParams.mListener;
        IDPAdListener adListener = videoCardView.cardParams.mAdListener;
        float topPadding = videoCardView.cardParams.mReportTopPadding;
        int cardType = videoCardView.cardType;
        startDrawPlayActivity(list, index, scene, codeId, nativeCodeId, cardType, videoCardListener, adListener, topPadding);

        DPHelper.reportClick("video_short_card", videoCardView.cardParams.mComponentPosition,
                videoCardView.cardParams.mScene,
                list != null && !list.isEmpty() ? (NewsCardModel) list.get(0) : null, null);
    }

    private static void startDrawPlayActivity(List list, int index, String scene, String codeId, String nativeCodeId, int cardType, IDPVideoCardListener videoCardListener, IDPAdListener adListener, float topPadding) {
        // Arguments reach the draw activity through its static fields, so they are all set before
        // the launch call.
        DPDrawPlayActivity.videoList = list;
        DPDrawPlayActivity.adCodeId = codeId;
        DPDrawPlayActivity.nativeAdCodeId = nativeCodeId;
        // Map the card type to the draw page's source type; other types keep the previous value
        if (cardType == 1) {
            DPDrawPlayActivity.fromType = 3;
        } else if (cardType == 2) {
            DPDrawPlayActivity.fromType = 12;
        } else if (cardType == 3) {
            DPDrawPlayActivity.fromType = 13;
        }
        DPDrawPlayActivity.position = index;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.videoCardListener = videoCardListener;
        DPDrawPlayActivity.adListener = adListener;
        DPDrawPlayActivity.reportTopPadding = topPadding;
        // FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context rather
        // than an activity.
        ActivityLauncher.start(ContextHolder.appContext, DPDrawPlayActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.log("onAttachedToWindow");

        // Registration happens on every attach, since detach removes the listener.
        CardEventBus.getInstance().register(eventListener);
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("onDetachedFromWindow");
        // Drops the listener this view registered on the shared bus
        CardEventBus eventBus = CardEventBus.getInstance();
        // Any Throwable from removing the listener is swallowed so that detaching still
        // completes.
        try {
            if (!eventBus.listeners.isEmpty()) {
                eventBus.listeners.remove(eventListener);
            }
        } catch (Throwable ignored) {
        }
    }
}
