/*
 * Wraps the activity_mono layout: a LinearLayout root with the toolbar and a scrolling page of
 * instructions ending in three buttons (instruction video, wallet download, exchange link). bind
 * throws, naming the first absent id, if a view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telnono.videos.R;

public final class ActivityMonoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton downloadPayyer;

  @NonNull
  public final MaterialButton exchangeBtn;

  @NonNull
  public final MaterialButton instructionBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMonoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton downloadPayyer, @NonNull MaterialButton exchangeBtn,
      @NonNull MaterialButton instructionBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.downloadPayyer = downloadPayyer;
    this.exchangeBtn = exchangeBtn;
    this.instructionBtn = instructionBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.downloadPayyer;
      MaterialButton downloadPayyer = ViewBindings.findChildViewById(rootView, id);
      if (downloadPayyer == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      MaterialButton exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.instructionBtn;
      MaterialButton instructionBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMonoBinding((LinearLayout) rootView, downloadPayyer, exchangeBtn,
          instructionBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
