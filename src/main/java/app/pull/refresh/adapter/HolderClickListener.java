/*
 * Attached by ItemHolder.bindItem with the holder and its bound item. A click only requires the
 * holder to be non-null and throws NullPointerException otherwise.
 */
package app.pull.refresh.adapter;

import android.view.View;

import java.util.Objects;

/**
 * desc: holder点击
 */
public class HolderClickListener implements View.OnClickListener {

    public final ItemHolder holder;
    public final Object item;

    public HolderClickListener(ItemHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(holder);
    }
}
