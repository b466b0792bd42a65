/*
 * Wraps the activity_start layout, the black splash screen: a FrameLayout root holding the version
 * label and the start spinner. inflate builds the tree and hands its root to bind, which looks up
 * both children and throws, naming the first absent id, if either is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar startProgress;

  @NonNull
  public final TextView versionTv;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar startProgress,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.startProgress = startProgress;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.startProgress;
      ProgressBar startProgress = ViewBindings.findChildViewById(rootView, id);
      if (startProgress == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new ActivityStartBinding((FrameLayout) rootView, startProgress, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
