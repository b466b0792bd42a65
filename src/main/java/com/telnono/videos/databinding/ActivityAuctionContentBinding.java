/*
 * Wraps the activity_auction_content layout, the main pane of the auction screen: a LinearLayout
 * root with the toolbar, the tab strip, the ViewPager and the button that opens the online-users
 * drawer. ActivityAuctionBinding binds it through the include with the id content; it can also be
 * inflated on its own. bind throws, naming the first absent id, if a child is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnono.videos.R;

public final class ActivityAuctionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onlineBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAuctionContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onlineBtn, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.onlineBtn = onlineBtn;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auction_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionContentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.onlineBtn;
      ImageView onlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAuctionContentBinding((LinearLayout) rootView, onlineBtn, pager, tabs,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
