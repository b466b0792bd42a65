/*
 * Holds typed references to the four views with ids in R.layout.fragment_award_history: an
 * empty-state TextView, a RecyclerView, a SwipeRefreshLayout and a ProgressBar, all under a
 * FrameLayout root. The inflate overloads build the tree and pass it to bind. bind can also wrap a
 * tree that already exists, and it throws before construction if any of the four views is absent,
 * so no field is ever null.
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

public final class FragmentAwardHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView exHistoryRv;

  @NonNull
  public final SwipeRefreshLayout exchangeSwipe;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private FragmentAwardHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView exHistoryRv, @NonNull SwipeRefreshLayout exchangeSwipe,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.exHistoryRv = exHistoryRv;
    this.exchangeSwipe = exchangeSwipe;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens on the next line, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_award_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order emptyView, exHistoryRv, exchangeSwipe, progress. The first missing
    // view leaves its id in id and exits the block.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exHistoryRv;
      RecyclerView exHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (exHistoryRv == null) {
        break missingId;
      }

      id = R.id.exchangeSwipe;
      SwipeRefreshLayout exchangeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSwipe == null) {
        break missingId;
      }

      // R.id.progress is the same constant the award and payments layouts use. The lookup only
      // searches under this root, so views in those other trees do not interfere.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the top of the passed tree to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentAwardHistoryBinding((FrameLayout) rootView, emptyView, exHistoryRv,
          exchangeSwipe, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
