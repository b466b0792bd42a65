/*
 * Wraps the fragment_auction_users layout: a LinearLayout root with the slot header (prize sum,
 * countdown, start price row, and the current bid block with the last bidder's name) above the
 * bidders list and its spinner. bind looks up all ten views and throws, naming the first absent id,
 * if any is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.telnono.videos.R;

/**
 * Holds the LinearLayout root and ten child views of the slot screen; instances come only from
 * bind, because the constructor is private.
 */
public final class FragmentAuctionUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView currentPriceTv;

  @NonNull
  public final MaterialTextView currentTvName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout startLyt;

  @NonNull
  public final MaterialTextView startPriceTv;

  @NonNull
  public final MaterialTextView sumTv;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final LinearLayout userLyt;

  @NonNull
  public final MaterialTextView userNameTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private FragmentAuctionUsersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView currentPriceTv, @NonNull MaterialTextView currentTvName,
      @NonNull ProgressBar progress, @NonNull RecyclerView rv, @NonNull LinearLayout startLyt,
      @NonNull MaterialTextView startPriceTv, @NonNull MaterialTextView sumTv,
      @NonNull MaterialTextView timeTv, @NonNull LinearLayout userLyt,
      @NonNull MaterialTextView userNameTv) {
    this.rootView = rootView;
    this.currentPriceTv = currentPriceTv;
    this.currentTvName = currentTvName;
    this.progress = progress;
    this.rv = rv;
    this.startLyt = startLyt;
    this.startPriceTv = startPriceTv;
    this.sumTv = sumTv;
    this.timeTv = timeTv;
    this.userLyt = userLyt;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAuctionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes give it none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction_users, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionUsersBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed; falling off the end of the block means nothing was missing, because the return
    // inside it exits first.
    missingId: {
      id = R.id.currentPriceTv;
      MaterialTextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      // currentTvName and userNameTv are two separate text views, and each must exist under its
      // own id.
      id = R.id.currentTvName;
      MaterialTextView currentTvName = ViewBindings.findChildViewById(rootView, id);
      if (currentTvName == null) {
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

      // The layout id is sum_tv while the field is sumTv, so a search for one name will not find
      // the other.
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

      id = R.id.userLyt;
      LinearLayout userLyt = ViewBindings.findChildViewById(rootView, id);
      if (userLyt == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      MaterialTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAuctionUsersBinding((LinearLayout) rootView, currentPriceTv, currentTvName,
          progress, rv, startLyt, startPriceTv, sumTv, timeTv, userLyt, userNameTv);
    }
    // Reached only through a break. If startLyt were absent, id would be R.id.startLyt and the
    // message would end with the full resource name, package:id/startLyt.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not IllegalStateException, so callers that
    // catch failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
