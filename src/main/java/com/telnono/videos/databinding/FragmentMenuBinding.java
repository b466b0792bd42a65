/*
 * Gives typed access to the twelve views with ids in R.layout.fragment_menu: six CardViews, three
 * LinearLayouts, a ProgressBar, a TextView and an ImageView, all under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind looks up each view in turn and throws a
 * NullPointerException naming the first absent one; otherwise it passes all of them to the private
 * constructor, so every public field is non-null and final.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the passed view to ConstraintLayout, so it fails on a tree rooted
   * in any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView awardBtn;

  @NonNull
  public final LinearLayout btnsCard;

  @NonNull
  public final CardView discussBtn;

  @NonNull
  public final CardView faqBtn;

  @NonNull
  public final CardView findToken;

  @NonNull
  public final CardView gamesBtn;

  @NonNull
  public final LinearLayout homeLyt;

  @NonNull
  public final ProgressBar homeProgress;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final CardView referralBtn;

  @NonNull
  public final LinearLayout referralLyt;

  @NonNull
  public final ImageView startBtn;

  /**
   * The argument order must match the order bind passes them. Several arguments share a type (six
   * CardView, three LinearLayout), so swapping two of them would still compile but bind the wrong
   * view to a field.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView awardBtn,
      @NonNull LinearLayout btnsCard, @NonNull CardView discussBtn, @NonNull CardView faqBtn,
      @NonNull CardView findToken, @NonNull CardView gamesBtn, @NonNull LinearLayout homeLyt,
      @NonNull ProgressBar homeProgress, @NonNull TextView infoTv, @NonNull CardView referralBtn,
      @NonNull LinearLayout referralLyt, @NonNull ImageView startBtn) {
    this.rootView = rootView;
    this.awardBtn = awardBtn;
    this.btnsCard = btnsCard;
    this.discussBtn = discussBtn;
    this.faqBtn = faqBtn;
    this.findToken = findToken;
    this.gamesBtn = gamesBtn;
    this.homeLyt = homeLyt;
    this.homeProgress = homeProgress;
    this.infoTv = infoTv;
    this.referralBtn = referralBtn;
    this.referralLyt = referralLyt;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. A true attachToParent then calls addView on it, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing id. Because the
    // checks run top to bottom, only the first absent view is ever reported, even when several are
    // missing.
    missingId: {
      id = R.id.awardBtn;
      CardView awardBtn = ViewBindings.findChildViewById(rootView, id);
      if (awardBtn == null) {
        break missingId;
      }

      // Resource names mix styles here (btns_card, discuss_btn and games_btn against awardBtn and
      // faqBtn). The error message uses the resource spelling, not the field name.
      id = R.id.btns_card;
      LinearLayout btnsCard = ViewBindings.findChildViewById(rootView, id);
      if (btnsCard == null) {
        break missingId;
      }

      id = R.id.discuss_btn;
      CardView discussBtn = ViewBindings.findChildViewById(rootView, id);
      if (discussBtn == null) {
        break missingId;
      }

      id = R.id.faqBtn;
      CardView faqBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqBtn == null) {
        break missingId;
      }

      id = R.id.findToken;
      CardView findToken = ViewBindings.findChildViewById(rootView, id);
      if (findToken == null) {
        break missingId;
      }

      id = R.id.games_btn;
      CardView gamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (gamesBtn == null) {
        break missingId;
      }

      id = R.id.homeLyt;
      LinearLayout homeLyt = ViewBindings.findChildViewById(rootView, id);
      if (homeLyt == null) {
        break missingId;
      }

      // homeProgress is the same id constant that the home layout's progress bar uses. Each bind
      // only searches under its own root, so the two never collide.
      id = R.id.homeProgress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.referralBtn;
      CardView referralBtn = ViewBindings.findChildViewById(rootView, id);
      if (referralBtn == null) {
        break missingId;
      }

      id = R.id.referralLyt;
      LinearLayout referralLyt = ViewBindings.findChildViewById(rootView, id);
      if (referralLyt == null) {
        break missingId;
      }

      id = R.id.startBtn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, awardBtn, btnsCard, discussBtn,
          faqBtn, findToken, gamesBtn, homeLyt, homeProgress, infoTv, referralBtn, referralLyt,
          startBtn);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
