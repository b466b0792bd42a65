/*
 * Wraps the activity_support layout, a single FrameLayout with the id support_root into which the
 * support chat fragment is added. There is nothing to look up, so bind only casts the root.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.videos.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, which carries the id support_root; it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout supportRoot;

  private ActivitySupportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout supportRoot) {
    this.rootView = rootView;
    this.supportRoot = supportRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    FrameLayout supportRoot = (FrameLayout) rootView;

    return new ActivitySupportBinding((FrameLayout) rootView, supportRoot);
  }
}
