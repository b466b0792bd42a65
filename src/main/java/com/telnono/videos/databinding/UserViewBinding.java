/*
 * Binds the user_view card layout and exposes four required TextViews as coin, date, name and
 * number fields. inflate builds the tree from R.layout.user_view, and bind looks up each child in
 * order. bind returns a binding only when all four exist, and otherwise throws naming the first
 * absent one.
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

public final class UserViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  private UserViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView coinTv,
      @NonNull TextView dateTv, @NonNull TextView nameTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens through addView below, so root is always the card. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field coinTv maps to the layout id coin_tv; the other three ids match their field
      // names, so search the XML by id.
      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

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

      // The cast requires the root of user_view to be a MaterialCardView.
      return new UserViewBinding((MaterialCardView) rootView, coinTv, dateTv, nameTv, numTv);
    }
    // Reached only by a break, so id is the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
