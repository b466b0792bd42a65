/*
 * Holds typed references to the views of the dg_item_rating layout, plus two bindable variables: a
 * RatingItemViewHolder and a RateItemViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dg_item_rating. Those calls return a
 * concrete subclass, which fills the view fields through the constructor and implements the two
 * abstract setters. Callers inflate or bind first, then set the view model so the layout has
 * something to read from.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel;
import com.fensanix.sdk.ui.chat.items.rate.RatingItemViewHolder;
import com.fensanix.sdk.ui.views.JivoRatingBar;

public abstract class DgItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final AppCompatTextView description;

  /**
   * The five icon fields are declared and passed to the constructor in alphabetical order (fifth,
   * first, fourth, second, third), not numeric order, so positional arguments must follow that
   * sequence.
   */
  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final JivoRatingBar rating;

  @NonNull
  public final MaterialButton sendUserInfo;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected RatingItemViewHolder mView;

  /**
   * Null until setViewModel runs; the setter is abstract here, so the subclass decides what a
   * change triggers.
   */
  @Bindable
  protected RateItemViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the slots a subclass can use to observe
   * fields; the remaining arguments are stored unchanged in the final view fields.
   */
  public DgItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton close, TextInputEditText comment, TextInputLayout commentLayout,
      AppCompatTextView description, AppCompatImageView iconFifth, AppCompatImageView iconFirst,
      AppCompatImageView iconFourth, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      JivoRatingBar rating, MaterialButton sendUserInfo, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.description = description;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.rating = rating;
    this.sendUserInfo = sendUserInfo;
    this.title = title;
  }

  public abstract void setView(@Nullable RatingItemViewHolder view);

  public abstract void setViewModel(@Nullable RateItemViewModel viewModel);

  @Nullable
  public RatingItemViewHolder getView() {
    return mView;
  }

  @Nullable
  public RateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DgItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DgItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise a non-null root
    // only supplies layout params.
    return ViewDataBinding.<DgItemRatingBinding>inflateInternal(inflater, R.layout.dg_item_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DgItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is never attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DgItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DgItemRatingBinding>inflateInternal(inflater, R.layout.dg_item_rating, null, false, component);
  }

  /**
   * Wraps an already inflated dg_item_rating view tree instead of inflating a new one.
   */
  public static DgItemRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DgItemRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DgItemRatingBinding)bind(component, view, R.layout.dg_item_rating);
  }
}
