/*
 * Wraps the ad_view layout, whose root is a NativeAdView, and holds its button, title and
 * description text views, progress bar and image. Both inflate overloads end in bind, which checks
 * each child in order and throws on the first one not found, so the public fields are never null.
 * The root is exposed twice, through getRoot and through adView.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.telnono.videos.R;

public final class AdViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton adBtn;

  @NonNull
  public final TextView adDescTv;

  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final TextView adTitleTv;

  /**
   * Not searched for: bind fills it with the root view itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView adimg;

  private AdViewBinding(@NonNull NativeAdView rootView, @NonNull AppCompatButton adBtn,
      @NonNull TextView adDescTv, @NonNull ProgressBar adProgress, @NonNull TextView adTitleTv,
      @NonNull NativeAdView adView, @NonNull ImageView adimg) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adDescTv = adDescTv;
    this.adProgress = adProgress;
    this.adTitleTv = adTitleTv;
    this.adView = adView;
    this.adimg = adimg;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the NativeAdView root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.adBtn;
      AppCompatButton adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_desc_tv;
      TextView adDescTv = ViewBindings.findChildViewById(rootView, id);
      if (adDescTv == null) {
        break missingId;
      }

      id = R.id.adProgress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.ad_title_tv;
      TextView adTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTv == null) {
        break missingId;
      }

      // This cast runs before the adimg lookup, so a root of another type fails with
      // ClassCastException even when adimg is also missing.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.adimg;
      ImageView adimg = ViewBindings.findChildViewById(rootView, id);
      if (adimg == null) {
        break missingId;
      }

      return new AdViewBinding((NativeAdView) rootView, adBtn, adDescTv, adProgress, adTitleTv,
          adView, adimg);
    }
    // If adProgress is absent, id still holds R.id.adProgress from the assignment before its
    // lookup, and the message ends with com.telnono.videos:id/adProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
