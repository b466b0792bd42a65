/*
 * Holds typed references to the views of the dg_item_uploading_file layout, plus two bindable
 * variables: an UploadingFileItemViewHolder and an UploadingFileItemViewModel. The inflate and
 * bind factories pass R.layout.dg_item_uploading_file to ViewDataBinding, which returns a concrete
 * subclass. That subclass fills the view fields through the constructor and implements the
 * abstract setters.
 */
package com.fensanix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

public abstract class DgItemUploadingFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView uploadState;

  @Bindable
  protected UploadingFileItemViewHolder mView;

  /**
   * Null until setViewModel runs; the setter is abstract, so what a change triggers depends on the
   * subclass.
   */
  @Bindable
  protected UploadingFileItemViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the observable slots; the seven view
   * arguments are stored unchanged, in the same alphabetical order as the fields.
   */
  public DgItemUploadingFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fileName, ConstraintLayout mediaContainer, ShapeableImageView picture,
      ProgressBar progressBar, AppCompatImageView status, TextView time,
      AppCompatTextView uploadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.mediaContainer = mediaContainer;
    this.picture = picture;
    this.progressBar = progressBar;
    this.status = status;
    this.time = time;
    this.uploadState = uploadState;
  }

  public abstract void setView(@Nullable UploadingFileItemViewHolder view);

  public abstract void setViewModel(@Nullable UploadingFileItemViewModel viewModel);

  @Nullable
  public UploadingFileItemViewHolder getView() {
    return mView;
  }

  @Nullable
  public UploadingFileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DgItemUploadingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DgItemUploadingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise a non-null root just supplies
    // layout params for the inflated view.
    return ViewDataBinding.<DgItemUploadingFileBinding>inflateInternal(inflater, R.layout.dg_item_uploading_file, root, attachToRoot, component);
  }

  @NonNull
  public static DgItemUploadingFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DgItemUploadingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<DgItemUploadingFileBinding>inflateInternal(inflater, R.layout.dg_item_uploading_file, null, false, component);
  }

  public static DgItemUploadingFileBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing dg_item_uploading_file view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DgItemUploadingFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding bind returns; the result is cast to this type.
    return (DgItemUploadingFileBinding)bind(component, view, R.layout.dg_item_uploading_file);
  }
}
