/*
 * Wraps the activity_find_token layout: a FrameLayout root with the empty vertical container that
 * receives the rows of coin cells at run time, and the hidden claim block with its button. bind
 * throws, naming the first absent id, if a view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telnono.videos.R;

public final class ActivityFindTokenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout earnLyt;

  @NonNull
  public final LinearLayout gameLyt;

  @NonNull
  public final MaterialButton getBtn;

  private ActivityFindTokenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout earnLyt,
      @NonNull LinearLayout gameLyt, @NonNull MaterialButton getBtn) {
    this.rootView = rootView;
    this.earnLyt = earnLyt;
    this.gameLyt = gameLyt;
    this.getBtn = getBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindTokenBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.earn_lyt;
      LinearLayout earnLyt = ViewBindings.findChildViewById(rootView, id);
      if (earnLyt == null) {
        break missingId;
      }

      id = R.id.gameLyt;
      LinearLayout gameLyt = ViewBindings.findChildViewById(rootView, id);
      if (gameLyt == null) {
        break missingId;
      }

      id = R.id.getBtn;
      MaterialButton getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      return new ActivityFindTokenBinding((FrameLayout) rootView, earnLyt, gameLyt, getBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
