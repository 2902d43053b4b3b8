// Stands in for ByteDance's content SDK (DPSdk): the row a list tap came from.
package app.dp.sdk.content.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ActionDialogFragment {
    public final RecyclerView.ViewHolder holder;

    public ActionDialogFragment(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }
}
