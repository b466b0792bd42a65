/*
 * Exposes the ten required children of the tower_view card layout as final fields: a collect
 * button, cost and money text, an image, FrameLayout and LinearLayout containers, an ArcProgress
 * named lifeProgress and a ProgressBar named moneyProgress. inflate builds the tree from
 * R.layout.tower_view and calls bind. bind resolves each id in field order and builds the binding
 * only when all ten are present; otherwise it throws, naming the first absent id. Instances hold
 * no state beyond these view references.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telnono.videos.R;
import com.telnono.videos.utils.ArcProgress;

public final class TowerViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton collectBtn;

  @NonNull
  public final LinearLayout costLyt;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout lifeLyt;

  /**
   * The lookup in bind is assigned to this exact type, so a view under lifeProgress of any other
   * class throws ClassCastException there instead of producing a binding.
   */
  @NonNull
  public final ArcProgress lifeProgress;

  @NonNull
  public final ProgressBar moneyProgress;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final FrameLayout progressLyt;

  private TowerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton collectBtn, @NonNull LinearLayout costLyt,
      @NonNull TextView costTv, @NonNull ImageView img, @NonNull FrameLayout lifeLyt,
      @NonNull ArcProgress lifeProgress, @NonNull ProgressBar moneyProgress,
      @NonNull TextView moneyTv, @NonNull TextView percentTv, @NonNull FrameLayout progressLyt) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.costLyt = costLyt;
    this.costTv = costTv;
    this.img = img;
    this.lifeLyt = lifeLyt;
    this.lifeProgress = lifeProgress;
    this.moneyProgress = moneyProgress;
    this.moneyTv = moneyTv;
    this.percentTv = percentTv;
    this.progressLyt = progressLyt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default path: no parent, no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so root is always the new
    // card. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tower_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TowerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Same break-out pattern as the other bindings. For example, if costLyt and img are both
    // absent, id holds R.id.costLyt when the break fires, so only costLyt is named and img is
    // never searched.
    missingId: {
      id = R.id.collectBtn;
      MaterialButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.costLyt;
      LinearLayout costLyt = ViewBindings.findChildViewById(rootView, id);
      if (costLyt == null) {
        break missingId;
      }

      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lifeLyt;
      FrameLayout lifeLyt = ViewBindings.findChildViewById(rootView, id);
      if (lifeLyt == null) {
        break missingId;
      }

      id = R.id.lifeProgress;
      ArcProgress lifeProgress = ViewBindings.findChildViewById(rootView, id);
      if (lifeProgress == null) {
        break missingId;
      }

      id = R.id.moneyProgress;
      ProgressBar moneyProgress = ViewBindings.findChildViewById(rootView, id);
      if (moneyProgress == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.progressLyt;
      FrameLayout progressLyt = ViewBindings.findChildViewById(rootView, id);
      if (progressLyt == null) {
        break missingId;
      }

      // The cast requires the root of tower_view to be a MaterialCardView.
      return new TowerViewBinding((MaterialCardView) rootView, collectBtn, costLyt, costTv, img,
          lifeLyt, lifeProgress, moneyProgress, moneyTv, percentTv, progressLyt);
    }
    // The message carries the full resource name of the first absent id, such as the package
    // followed by :id/costLyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
