/*
 * Reacts to clicks in the video card list. News items and ad placeholders are passed on through
 * static calls on b with a capped position, and news clicks are also reported to the host listener
 * with the item's group id.
 */
package app.video.card.presenter;

import android.view.View;

import com.bytedance.sdk.dp.proguard.videocard.b;
import com.bytedance.sdk.dp.proguard.at.a_2;

import java.util.HashMap;

import app.dp.sdk.content.core.adapter.ActionDialogFragment;
import app.dp.sdk.content.core.model.AdPlaceholderItem;
import app.dp.sdk.content.core.model.NewsCardModel;

public class VideoCardClickListener implements a_2.oOO0o0O {
    public final b presenter;

    public VideoCardClickListener(b presenter) {
        this.presenter = presenter;
    }

    @Override
    public void o0OoOoOO(View view, Object obj, ActionDialogFragment dislikeDialog, int position) {
        // A click that arrives without a dislike dialog is ignored, including the host report.
        if (dislikeDialog == null) {
            return;
        }

        if (obj instanceof NewsCardModel) {
            NewsCardModel item = (NewsCardModel) obj;
            // The position is shifted down by one and capped at 15, so position 4 gives 3 and
            // position 30 gives 15.
            b.ooOoO000(presenter, b.oOO0o0O(presenter, item), Math.min(position - 1, 15));
            // indexOf yields -1 when the item is not in that list.
            presenter.ooOO000o_4 = presenter.ooO00Ooo.indexOf(item);
            if (presenter.oooOOOO != null && presenter.oooOOOO.mListener != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", item.groupId);
                presenter.oooOOOO.mListener.onDPItemClick(map);
            }
        } else if (obj instanceof AdPlaceholderItem) {
            // Ad placeholders take the same capped position but pass null in place of an item
            // mapping, and they are not reported to the host.
            b.ooOoO000(presenter, null, Math.min(position - 1, 15));
        }
    }

    @Override
    public boolean oOO0o0O(View view, Object obj, ActionDialogFragment dislikeDialog, int position) {
        return false;
    }
}
