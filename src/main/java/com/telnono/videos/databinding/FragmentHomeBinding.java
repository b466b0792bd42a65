/*
 * Wraps the R.layout.fragment_home tree, exposing its ViewPager2 and its ProgressBar beside the
 * ConstraintLayout root. Callers get an instance from inflate, which inflates and then binds, or
 * from bind on an existing tree. bind throws before construction if either view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.videos.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 clipsPager;

  @NonNull
  public final ProgressBar homeProgress;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 clipsPager,
      @NonNull ProgressBar homeProgress) {
    this.rootView = rootView;
    this.clipsPager = clipsPager;
    this.homeProgress = homeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent adds the root on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource is clips_pager while the field is clipsPager, so a missing pager is reported
      // as clips_pager. homeProgress is checked only after the pager has been found.
      id = R.id.clips_pager;
      ViewPager2 clipsPager = ViewBindings.findChildViewById(rootView, id);
      if (clipsPager == null) {
        break missingId;
      }

      id = R.id.homeProgress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the tree; any other type throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clipsPager, homeProgress);
    }
    // Reached only through a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
