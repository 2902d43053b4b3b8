/*
 * Keeps typed references to the views of a list screen: a submit button, a title text, a
 * RecyclerView, an empty-state text and the root ConstraintLayout. The constructor forwards the
 * binding component, root view and observed-field count to ViewDataBinding before storing these
 * views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button submitButton;

  public final TextView titleText;

  public final RecyclerView itemList;

  public final TextView emptyText;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView titleText, RecyclerView itemList, TextView emptyText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }
}
