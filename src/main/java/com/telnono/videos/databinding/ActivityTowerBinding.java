/*
 * Wraps the activity_tower layout: a LinearLayout root with nine required children, among them a
 * toolbar, a RecyclerView, a ProgressBar, a coin ImageView and several text views. inflate builds
 * the view tree and hands its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up the children in a fixed order and either returns a binding
 * holding all of them or throws. Code using the public fields therefore never sees a null, and the
 * binding keeps no state beyond these references.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class ActivityTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLyt;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView coinBtn;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tokenTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView towerInfoTv;

  /**
   * Four parameters are TextView, so a swapped argument in the call at the end of bind would still
   * compile but attach the wrong views to balanceTv, coinTv, tokenTv and towerInfoTv.
   */
  private ActivityTowerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout balanceLyt,
      @NonNull TextView balanceTv, @NonNull ImageView coinBtn, @NonNull TextView coinTv,
      @NonNull ProgressBar progress, @NonNull RecyclerView rv, @NonNull TextView tokenTv,
      @NonNull Toolbar toolbar, @NonNull TextView towerInfoTv) {
    this.rootView = rootView;
    this.balanceLyt = balanceLyt;
    this.balanceTv = balanceTv;
    this.coinBtn = coinBtn;
    this.coinTv = coinTv;
    this.progress = progress;
    this.rv = rv;
    this.tokenTv = tokenTv;
    this.toolbar = toolbar;
    this.towerInfoTv = towerInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is the layout root itself; attaching by hand below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the view not found;
    // for instance, if rv is absent, the first five lookups succeeded and id equals R.id.rv.
    missingId: {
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

      id = R.id.tokenTv;
      TextView tokenTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.towerInfoTv;
      TextView towerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (towerInfoTv == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityTowerBinding((LinearLayout) rootView, balanceLyt, balanceTv, coinBtn,
          coinTv, progress, rv, tokenTv, toolbar, towerInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
