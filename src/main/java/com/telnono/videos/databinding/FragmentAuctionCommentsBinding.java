/*
 * Wraps the fragment_auction_comments layout: a LinearLayout root with the message list and its
 * spinner above an input row made of the text field and the send button inside its clickable frame.
 * bind throws, naming the first absent id, if a view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class FragmentAuctionCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterEdt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final FrameLayout sendLyt;

  private FragmentAuctionCommentsBinding(@NonNull LinearLayout rootView, @NonNull EditText enterEdt,
      @NonNull ProgressBar progress, @NonNull RecyclerView rv, @NonNull ImageView sendBtn,
      @NonNull FrameLayout sendLyt) {
    this.rootView = rootView;
    this.enterEdt = enterEdt;
    this.progress = progress;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.sendLyt = sendLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auction_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionCommentsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.enterEdt;
      EditText enterEdt = ViewBindings.findChildViewById(rootView, id);
      if (enterEdt == null) {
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

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendLyt;
      FrameLayout sendLyt = ViewBindings.findChildViewById(rootView, id);
      if (sendLyt == null) {
        break missingId;
      }

      return new FragmentAuctionCommentsBinding((LinearLayout) rootView, enterEdt, progress, rv,
          sendBtn, sendLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
