/*
 * Binds the video_view layout: a ConstraintLayout root holding a PlayerView, play and sound
 * controls, profile, rate and share items, a video id label, an ad container and two nested
 * layouts. inflate creates the tree from R.layout.video_view and passes it to bind. bind resolves
 * all fourteen children before constructing the binding, so a caller never gets a partly filled
 * instance. The playerView field only references the view; nothing here attaches a player to it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telnono.videos.R;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLyt;

  /**
   * Found under the layout id container_profile. Several ids here are snake_case while their
   * fields are camelCase, such as image_view_follow_option, player_view, rate_title and
   * share_title.
   */
  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final AppCompatImageView imageViewFollowOption;

  @NonNull
  public final LinearLayout optionsLyt;

  @NonNull
  public final ShapeableImageView playBtn;

  /**
   * Typed as the ExoPlayer PlayerView, so the layout must declare that class under player_view, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final AppCompatImageView rateImg;

  @NonNull
  public final AppCompatTextView rateTitle;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final ImageView soundBtn;

  @NonNull
  public final AppCompatTextView videoIdTv;

  @NonNull
  public final ConstraintLayout videoLyt;

  private VideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLyt,
      @NonNull ConstraintLayout containerProfile,
      @NonNull AppCompatImageView imageViewFollowOption, @NonNull LinearLayout optionsLyt,
      @NonNull ShapeableImageView playBtn, @NonNull PlayerView playerView,
      @NonNull ShapeableImageView profileImg, @NonNull AppCompatImageView rateImg,
      @NonNull AppCompatTextView rateTitle, @NonNull AppCompatImageView shareImg,
      @NonNull AppCompatTextView shareTitle, @NonNull ImageView soundBtn,
      @NonNull AppCompatTextView videoIdTv, @NonNull ConstraintLayout videoLyt) {
    this.rootView = rootView;
    this.adLyt = adLyt;
    this.containerProfile = containerProfile;
    this.imageViewFollowOption = imageViewFollowOption;
    this.optionsLyt = optionsLyt;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.profileImg = profileImg;
    this.rateImg = rateImg;
    this.rateTitle = rateTitle;
    this.shareImg = shareImg;
    this.shareTitle = shareTitle;
    this.soundBtn = soundBtn;
    this.videoIdTv = videoIdTv;
    this.videoLyt = videoLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the new ConstraintLayout rather than the
    // parent, which bind needs for its cast. attachToParent is honoured by addView below, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order, and the first absent one stops the rest. For example, a
    // layout lacking both playBtn and soundBtn reports only playBtn, because playBtn is searched
    // first.
    missingId: {
      id = R.id.adLyt;
      FrameLayout adLyt = ViewBindings.findChildViewById(rootView, id);
      if (adLyt == null) {
        break missingId;
      }

      // The id is container_profile, while the local and field use containerProfile.
      id = R.id.container_profile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.image_view_follow_option;
      AppCompatImageView imageViewFollowOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollowOption == null) {
        break missingId;
      }

      id = R.id.optionsLyt;
      LinearLayout optionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (optionsLyt == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ShapeableImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ShapeableImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.rateImg;
      AppCompatImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.rate_title;
      AppCompatTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.shareImg;
      AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.soundBtn;
      ImageView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.videoIdTv;
      AppCompatTextView videoIdTv = ViewBindings.findChildViewById(rootView, id);
      if (videoIdTv == null) {
        break missingId;
      }

      id = R.id.videoLyt;
      ConstraintLayout videoLyt = ViewBindings.findChildViewById(rootView, id);
      if (videoLyt == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. videoLyt and containerProfile are separate
      // ConstraintLayouts found by id among the root's children, not the root.
      return new VideoViewBinding((ConstraintLayout) rootView, adLyt, containerProfile,
          imageViewFollowOption, optionsLyt, playBtn, playerView, profileImg, rateImg, rateTitle,
          shareImg, shareTitle, soundBtn, videoIdTv, videoLyt);
    }
    // getResourceName gives the full package-qualified name of the first absent id, for example
    // one ending in :id/player_view, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
