/*
 * Wraps the auction_view layout: a MaterialCardView root with sixteen required children. They
 * include start and current price sections, a bid area, a boost input with its button, a lock
 * overlay, a chat button and several text views. Instances come only from bind, reached directly
 * or through inflate, and bind either finds every child or throws. Each public field is therefore
 * non-null for the binding's lifetime, and the binding holds references only.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telnono.videos.R;

public final class AuctionViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bidLyt;

  @NonNull
  public final MaterialButton boostBtn;

  /**
   * Both this edit text and boostEdtLyt are looked up separately from the root, so each is
   * reachable without walking the tree.
   */
  @NonNull
  public final TextInputEditText boostEdt;

  @NonNull
  public final TextInputLayout boostEdtLyt;

  @NonNull
  public final ImageView chatBtn;

  @NonNull
  public final LinearLayout currentLyt;

  /**
   * currentPriceTv and startPriceTv are both MaterialTextView; each is bound to its own resource
   * ID in bind, never inferred from position in the layout.
   */
  @NonNull
  public final MaterialTextView currentPriceTv;

  @NonNull
  public final MaterialTextView currentTvName;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final FrameLayout lockLyt;

  @NonNull
  public final LinearLayout startLyt;

  @NonNull
  public final MaterialTextView startPriceTv;

  @NonNull
  public final MaterialTextView sumTv;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final MaterialTextView userNameTv;

  @NonNull
  public final MaterialTextView winTv;

  /**
   * Six parameters share MaterialTextView and three share LinearLayout, so only position
   * distinguishes them; the call at the end of bind must keep exactly this order or fields like
   * timeTv and winTv would silently hold the wrong views.
   */
  private AuctionViewBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout bidLyt,
      @NonNull MaterialButton boostBtn, @NonNull TextInputEditText boostEdt,
      @NonNull TextInputLayout boostEdtLyt, @NonNull ImageView chatBtn,
      @NonNull LinearLayout currentLyt, @NonNull MaterialTextView currentPriceTv,
      @NonNull MaterialTextView currentTvName, @NonNull ImageView lockImg,
      @NonNull FrameLayout lockLyt, @NonNull LinearLayout startLyt,
      @NonNull MaterialTextView startPriceTv, @NonNull MaterialTextView sumTv,
      @NonNull MaterialTextView timeTv, @NonNull MaterialTextView userNameTv,
      @NonNull MaterialTextView winTv) {
    this.rootView = rootView;
    this.bidLyt = bidLyt;
    this.boostBtn = boostBtn;
    this.boostEdt = boostEdt;
    this.boostEdtLyt = boostEdtLyt;
    this.chatBtn = chatBtn;
    this.currentLyt = currentLyt;
    this.currentPriceTv = currentPriceTv;
    this.currentTvName = currentTvName;
    this.lockImg = lockImg;
    this.lockLyt = lockLyt;
    this.startLyt = startLyt;
    this.startPriceTv = startPriceTv;
    this.sumTv = sumTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
    this.winTv = winTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card root is left detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card root rather than parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.auction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    // Lookups run in the order written, and id is reassigned before each one; if both lockImg and
    // winTv were absent, the break happens at lockImg, so only that ID is reported and later
    // children are never searched.
    missingId: {
      id = R.id.bidLyt;
      LinearLayout bidLyt = ViewBindings.findChildViewById(rootView, id);
      if (bidLyt == null) {
        break missingId;
      }

      id = R.id.boostBtn;
      MaterialButton boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.boostEdt;
      TextInputEditText boostEdt = ViewBindings.findChildViewById(rootView, id);
      if (boostEdt == null) {
        break missingId;
      }

      id = R.id.boostEdtLyt;
      TextInputLayout boostEdtLyt = ViewBindings.findChildViewById(rootView, id);
      if (boostEdtLyt == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      ImageView chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.currentLyt;
      LinearLayout currentLyt = ViewBindings.findChildViewById(rootView, id);
      if (currentLyt == null) {
        break missingId;
      }

      id = R.id.currentPriceTv;
      MaterialTextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.currentTvName;
      MaterialTextView currentTvName = ViewBindings.findChildViewById(rootView, id);
      if (currentTvName == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.lockLyt;
      FrameLayout lockLyt = ViewBindings.findChildViewById(rootView, id);
      if (lockLyt == null) {
        break missingId;
      }

      id = R.id.startLyt;
      LinearLayout startLyt = ViewBindings.findChildViewById(rootView, id);
      if (startLyt == null) {
        break missingId;
      }

      id = R.id.startPriceTv;
      MaterialTextView startPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (startPriceTv == null) {
        break missingId;
      }

      // The field is sumTv but the resource ID is sum_tv, so an error message for this view names
      // sum_tv.
      id = R.id.sum_tv;
      MaterialTextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      MaterialTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.winTv;
      MaterialTextView winTv = ViewBindings.findChildViewById(rootView, id);
      if (winTv == null) {
        break missingId;
      }

      // The cast runs only once all sixteen children were found; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new AuctionViewBinding((MaterialCardView) rootView, bidLyt, boostBtn, boostEdt,
          boostEdtLyt, chatBtn, currentLyt, currentPriceTv, currentTvName, lockImg, lockLyt,
          startLyt, startPriceTv, sumTv, timeTv, userNameTv, winTv);
    }
    // getResourceName returns package:type/entry, for example com.telnono.videos:id/timeTv when timeTv
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
