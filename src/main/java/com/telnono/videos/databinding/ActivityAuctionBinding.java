/*
 * Wraps the activity_auction layout: a DrawerLayout root whose main content is the included
 * activity_auction_content layout (toolbar, tabs, pager and online button, reached through content)
 * and whose start drawer is a NavigationView with the online-users list, its label and a spinner.
 * bind finds the include by its id and binds it with ActivityAuctionContentBinding, then finds the
 * drawer views; it throws, naming the first absent id, if any is missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.telnono.videos.R;

public final class ActivityAuctionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding of the included activity_auction_content layout. The include tag carries the id
   * content, which replaces the id of the included root.
   */
  @NonNull
  public final ActivityAuctionContentBinding content;

  /**
   * Not searched for: the DrawerLayout is the layout root itself, so bind fills this with the same
   * object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLyt;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView onlineRv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final ProgressBar progress;

  private ActivityAuctionBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityAuctionContentBinding content, @NonNull DrawerLayout drawerLyt,
      @NonNull NavigationView navView, @NonNull RecyclerView onlineRv, @NonNull TextView onlineTv,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLyt = drawerLyt;
    this.navView = navView;
    this.onlineRv = onlineRv;
    this.onlineTv = onlineTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ActivityAuctionContentBinding binding_content = ActivityAuctionContentBinding.bind(content);

      DrawerLayout drawerLyt = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.onlineRv;
      RecyclerView onlineRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineRv == null) {
        break missingId;
      }

      id = R.id.onlineTv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityAuctionBinding((DrawerLayout) rootView, binding_content, drawerLyt,
          navView, onlineRv, onlineTv, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
