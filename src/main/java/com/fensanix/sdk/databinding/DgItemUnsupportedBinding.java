/*
 * Holds typed references to the views of the dg_item_unsupported layout, plus two bindable
 * variables: an UnsupportedItemViewHolder and an UnsupportedItemViewModel. The inflate and bind
 * factories resolve to a concrete subclass through ViewDataBinding with
 * R.layout.dg_item_unsupported. That subclass supplies the views to the constructor and implements
 * the abstract setters.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewHolder;
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel;
import com.fensanix.sdk.ui.views.ExpandableTextView;

public abstract class DgItemUnsupportedBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final AppCompatImageView error;

  /**
   * Filled from index 0 of the bindings array in DgItemUnsupportedBindingImpl, which is the
   * layout's root view.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected UnsupportedItemViewHolder mView;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected UnsupportedItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots the subclass uses; the view arguments are stored
   * unchanged.
   */
  public DgItemUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView description, AppCompatImageView error,
      ConstraintLayout messageContainer, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.error = error;
    this.messageContainer = messageContainer;
    this.title = title;
  }

  public abstract void setView(@Nullable UnsupportedItemViewHolder view);

  public abstract void setViewModel(@Nullable UnsupportedItemViewModel viewModel);

  @Nullable
  public UnsupportedItemViewHolder getView() {
    return mView;
  }

  @Nullable
  public UnsupportedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DgItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DgItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding class is returned.
    return ViewDataBinding.<DgItemUnsupportedBinding>inflateInternal(inflater, R.layout.dg_item_unsupported, root, attachToRoot, component);
  }

  @NonNull
  public static DgItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and receives no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DgItemUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DgItemUnsupportedBinding>inflateInternal(inflater, R.layout.dg_item_unsupported, null, false, component);
  }

  /**
   * Wraps an already inflated dg_item_unsupported view tree instead of inflating one.
   */
  public static DgItemUnsupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DgItemUnsupportedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DgItemUnsupportedBinding)bind(component, view, R.layout.dg_item_unsupported);
  }
}
