/*
 * Wraps the fragment_auction layout: a LinearLayout root with a header showing the coin count and
 * the rouble balance row, above the slot list, its spinner and the empty-state text. inflate builds
 * the tree and hands it to bind, which throws, naming the first absent id, if a view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar auctionProgress;

  @NonNull
  public final RecyclerView auctionRv;

  @NonNull
  public final LinearLayout balanceLyt;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView emptyView;

  private FragmentAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar auctionProgress, @NonNull RecyclerView auctionRv,
      @NonNull LinearLayout balanceLyt, @NonNull TextView balanceTv, @NonNull TextView coinTv,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.auctionProgress = auctionProgress;
    this.auctionRv = auctionRv;
    this.balanceLyt = balanceLyt;
    this.balanceTv = balanceTv;
    this.coinTv = coinTv;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.auctionProgress;
      ProgressBar auctionProgress = ViewBindings.findChildViewById(rootView, id);
      if (auctionProgress == null) {
        break missingId;
      }

      id = R.id.auctionRv;
      RecyclerView auctionRv = ViewBindings.findChildViewById(rootView, id);
      if (auctionRv == null) {
        break missingId;
      }

      id = R.id.balanceLyt;
      LinearLayout balanceLyt = ViewBindings.findChildViewById(rootView, id);
      if (balanceLyt == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentAuctionBinding((LinearLayout) rootView, auctionProgress, auctionRv,
          balanceLyt, balanceTv, coinTv, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
