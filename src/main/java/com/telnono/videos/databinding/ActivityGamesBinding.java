/*
 * Wraps the activity_games layout: a LinearLayout root with the toolbar and a scrolling column of
 * five partner-game cards. bind throws, naming the first absent id, if a view is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

/**
 * Holds the views of one activity_games tree; the fields are set once, only through bind, so an
 * instance always carries all six views.
 */
public final class ActivityGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView brainBtn;

  @NonNull
  public final CardView canonApp;

  @NonNull
  public final CardView findNumber;

  @NonNull
  public final CardView redApp;

  @NonNull
  public final CardView tezApp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind, which checks every lookup first, is the only way to build an instance.
   */
  private ActivityGamesBinding(@NonNull LinearLayout rootView, @NonNull CardView brainBtn,
      @NonNull CardView canonApp, @NonNull CardView findNumber, @NonNull CardView redApp,
      @NonNull CardView tezApp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.brainBtn = brainBtn;
    this.canonApp = canonApp;
    this.findNumber = findNumber;
    this.redApp = redApp;
    this.tezApp = tezApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from a parent; the
    // caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    // The labelled block lets any failed lookup skip the constructor and fall through to the
    // throw, with id still holding the id that failed; if tezApp is absent, brainBtn, canonApp,
    // find_number and redApp are found first and the message names tezApp.
    missingId: {
      id = R.id.brainBtn;
      CardView brainBtn = ViewBindings.findChildViewById(rootView, id);
      if (brainBtn == null) {
        break missingId;
      }

      id = R.id.canonApp;
      CardView canonApp = ViewBindings.findChildViewById(rootView, id);
      if (canonApp == null) {
        break missingId;
      }

      // The layout id is find_number while the field is findNumber; a change to the id in the
      // layout must be matched here.
      id = R.id.find_number;
      CardView findNumber = ViewBindings.findChildViewById(rootView, id);
      if (findNumber == null) {
        break missingId;
      }

      id = R.id.redApp;
      CardView redApp = ViewBindings.findChildViewById(rootView, id);
      if (redApp == null) {
        break missingId;
      }

      id = R.id.tezApp;
      CardView tezApp = ViewBindings.findChildViewById(rootView, id);
      if (tezApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; a root of another type that holds all
      // six children passes every lookup and fails here with ClassCastException.
      return new ActivityGamesBinding((LinearLayout) rootView, brainBtn, canonApp, findNumber,
          redApp, tezApp, toolbar);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
