/*
 * Wraps the btn_coin_view layout, one cell of the find-the-token grid: a FrameLayout root that
 * stacks the cell background, the ad badge, the token image and the counter text. bind throws,
 * naming the first absent id, if a view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class BtnCoinViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView tokenImg;

  private BtnCoinViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView adImg,
      @NonNull ImageView bgImg, @NonNull TextView nameTv, @NonNull ImageView tokenImg) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.bgImg = bgImg;
    this.nameTv = nameTv;
    this.tokenImg = tokenImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.btn_coin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCoinViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tokenImg;
      ImageView tokenImg = ViewBindings.findChildViewById(rootView, id);
      if (tokenImg == null) {
        break missingId;
      }

      return new BtnCoinViewBinding((FrameLayout) rootView, adImg, bgImg, nameTv, tokenImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
