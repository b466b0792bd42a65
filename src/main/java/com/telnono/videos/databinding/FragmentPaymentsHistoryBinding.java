/*
 * Holds typed references to the views in R.layout.fragment_payments_history: an empty-state
 * TextView, a ProgressBar, a RecyclerView and a SwipeRefreshLayout under a FrameLayout root. Its
 * view types match the award history binding, but the ids differ (rv and swipe against exHistoryRv
 * and exchangeSwipe) and the fields come in a different order. Create it with inflate or bind;
 * bind throws before construction if any view is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class FragmentPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private; bind supplies the arguments in the order emptyView, progress, rv, swipe, which is the
   * order of its lookups.
   */
  private FragmentPaymentsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ProgressBar progress, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.rv = rv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and false defers attachment to the next line. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declared order. The first missing view stops the block with its id kept in
    // id.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the tree; any other root type throws
      // ClassCastException.
      return new FragmentPaymentsHistoryBinding((FrameLayout) rootView, emptyView, progress, rv,
          swipe);
    }
    // Reached only through a break. The exception message carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
