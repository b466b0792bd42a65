/*
 * Wraps the auction_history_view layout, a MaterialCardView root holding amount, coin, date and
 * status text views and a coin image. A caller inflates it through inflate, which attaches it to a
 * parent only on request, or passes an existing root to bind. Either way bind resolves all five
 * children and fails on the first absent one.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telnono.videos.R;

public final class AuctionHistoryViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView coinBtn;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Four of the parameters are TextView, so the argument order in bind must match this list
   * exactly or fields such as dateTv and statusTv would hold the wrong views without any error.
   */
  private AuctionHistoryViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView amountTv,
      @NonNull ImageView coinBtn, @NonNull TextView coinTv, @NonNull TextView dateTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.coinBtn = coinBtn;
    this.coinTv = coinTv;
    this.dateTv = dateTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; false ensures the card root is returned,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auction_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionHistoryViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.coinBtn;
      ImageView coinBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinBtn == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new AuctionHistoryViewBinding((MaterialCardView) rootView, amountTv, coinBtn, coinTv,
          dateTv, statusTv);
    }
    // The reported name is the resource name, so a missing amountTv appears as
    // com.telnono.videos:id/amount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
