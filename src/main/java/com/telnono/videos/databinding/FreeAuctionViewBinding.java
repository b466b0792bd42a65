/*
 * Gives typed access to the views of the free_auction_view layout, whose root is a
 * MaterialCardView. The inflate methods build that layout and pass the result to bind, which can
 * also be called on an existing tree. bind requires all eight child ids in turn and returns a
 * binding holding them, or throws naming the first id it could not find.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telnono.videos.R;

public final class FreeAuctionViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout currentLyt;

  @NonNull
  public final MaterialTextView currentPriceTv;

  @NonNull
  public final MaterialTextView currentTvName;

  @NonNull
  public final MaterialButton exchangeBtn;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final FrameLayout lockLyt;

  @NonNull
  public final MaterialTextView sumTv;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FreeAuctionViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout currentLyt, @NonNull MaterialTextView currentPriceTv,
      @NonNull MaterialTextView currentTvName, @NonNull MaterialButton exchangeBtn,
      @NonNull TextView faqTv, @NonNull ImageView lockImg, @NonNull FrameLayout lockLyt,
      @NonNull MaterialTextView sumTv) {
    this.rootView = rootView;
    this.currentLyt = currentLyt;
    this.currentPriceTv = currentPriceTv;
    this.currentTvName = currentTvName;
    this.exchangeBtn = exchangeBtn;
    this.faqTv = faqTv;
    this.lockImg = lockImg;
    this.lockLyt = lockLyt;
    this.sumTv = sumTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no layout params from a parent; the result must be added to a view
   * tree by the caller.
   */
  @NonNull
  public static FreeAuctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; attaching happens in the addView call, which needs a non-null
   * parent when attachToParent is true. bind then checks the new tree.
   */
  @NonNull
  public static FreeAuctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_auction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeAuctionViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception below; the return at its end is
    // reached only when all eight are present.
    missingId: {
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

      id = R.id.exchangeBtn;
      MaterialButton exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.faqTv;
      TextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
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

      // The id in the layout is sum_tv while the field is sumTv, so an error for this view shows
      // sum_tv in its resource name.
      id = R.id.sum_tv;
      MaterialTextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new FreeAuctionViewBinding((MaterialCardView) rootView, currentLyt, currentPriceTv,
          currentTvName, exchangeBtn, faqTv, lockImg, lockLyt, sumTv);
    }
    // For example, with lockImg missing, id holds R.id.lockImg, the five views already found are
    // dropped, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
