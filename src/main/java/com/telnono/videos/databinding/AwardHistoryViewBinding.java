/*
 * Wraps the award_history_view layout, a MaterialCardView root holding an image plus amount, date,
 * description, status and title text views. inflate produces the view tree and passes its root to
 * bind, which can also take a root inflated elsewhere. bind looks up all six children and builds
 * the binding only when none is missing.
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

public final class AwardHistoryViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Five parameters are TextView, so the call in bind must pass them in this order; a swap would
   * compile and leave titleTv pointing at the desc_tv view.
   */
  private AwardHistoryViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView amountTv,
      @NonNull TextView dateTv, @NonNull TextView descTv, @NonNull ImageView img,
      @NonNull TextView statusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.img = img;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card root as the return value; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.award_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardHistoryViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    // id tracks the current lookup; if img is missing, the three text views before it were found
    // and id equals R.id.img when the block is left.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AwardHistoryViewBinding((MaterialCardView) rootView, amountTv, dateTv, descTv, img,
          statusTv, titleTv);
    }
    // Resource names use snake case here, so a missing titleTv is reported as
    // com.telnono.videos:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
