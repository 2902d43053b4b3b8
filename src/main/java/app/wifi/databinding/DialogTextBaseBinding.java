/*
 * Base binding for a dialog layout with a title and a message text view. It keeps both views
 * handed in by a subclass, holds a LabelEntry view model and leaves setViewModel to the subclass.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.timeline.model.LabelEntry;

public abstract class DialogTextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public LabelEntry viewModel;
    public DialogTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }
    public abstract void setViewModel(LabelEntry viewModel);
}
