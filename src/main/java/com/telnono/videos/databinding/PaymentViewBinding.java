/*
 * Gives typed access to three text views of the payment_view layout under a MaterialCardView root.
 * The inflate methods build the layout and hand it to bind, which requires nameTv, numTv and
 * sum_tv in that order and either returns a binding or throws naming the first missing id.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telnono.videos.R;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView sumTv;

  private PaymentViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView nameTv,
      @NonNull TextView numTv, @NonNull TextView sumTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.sumTv = sumTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; addView attaches the root and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The layout id is sum_tv while the field is sumTv; an error for this view shows sum_tv.
      id = R.id.sum_tv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new PaymentViewBinding((MaterialCardView) rootView, nameTv, numTv, sumTv);
    }
    // For example, a missing numTv leaves id at R.id.numTv and discards the nameTv already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
