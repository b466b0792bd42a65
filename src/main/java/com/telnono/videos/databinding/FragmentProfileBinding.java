/*
 * Gives typed access to the views of the fragment_profile layout. A caller either inflates the
 * layout through one of the inflate methods, which hand the new root to bind, or calls bind on a
 * tree that already exists. bind looks up fifteen required children by id in a fixed order. It
 * either returns an instance holding all of them or throws, naming the first one absent. Every
 * field is final and set once, so a binding always refers to the views under the root it was made
 * from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.telnono.videos.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final LinearLayout cacheLyt;

  @NonNull
  public final ProgressBar cacheProgress;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final MaterialButton googleBtn;

  @NonNull
  public final LinearLayout googleLyt;

  @NonNull
  public final TextInputEditText nameEdt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final MaterialButton payoutsBtn;

  @NonNull
  public final TextView privacyTvG;

  @NonNull
  public final MaterialCardView profileLyt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull LinearLayout cacheLyt, @NonNull ProgressBar cacheProgress,
      @NonNull TextView cacheSize, @NonNull TextView clearCache, @NonNull TextView emailTv,
      @NonNull MaterialButton googleBtn, @NonNull LinearLayout googleLyt,
      @NonNull TextInputEditText nameEdt, @NonNull TextView nameTv,
      @NonNull MaterialButton payoutsBtn, @NonNull TextView privacyTvG,
      @NonNull MaterialCardView profileLyt, @NonNull MaterialButton saveBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.cacheLyt = cacheLyt;
    this.cacheProgress = cacheProgress;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.emailTv = emailTv;
    this.googleBtn = googleBtn;
    this.googleLyt = googleLyt;
    this.nameEdt = nameEdt;
    this.nameTv = nameTv;
    this.payoutsBtn = payoutsBtn;
    this.privacyTvG = privacyTvG;
    this.profileLyt = profileLyt;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container; the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root can take layout params from it, and
   * attaching is done afterwards by addView. When attachToParent is true the parent must not be
   * null, as addView is called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block is left only by a break when a lookup returns null; if all fifteen
    // succeed, the return inside it ends the method, so the lines after the block run only for a
    // missing view.
    missingId: {
      id = R.id.avatarImg;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.cacheLyt;
      LinearLayout cacheLyt = ViewBindings.findChildViewById(rootView, id);
      if (cacheLyt == null) {
        break missingId;
      }

      id = R.id.cache_progress;
      ProgressBar cacheProgress = ViewBindings.findChildViewById(rootView, id);
      if (cacheProgress == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      MaterialButton googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.googleLyt;
      LinearLayout googleLyt = ViewBindings.findChildViewById(rootView, id);
      if (googleLyt == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      TextInputEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.payoutsBtn;
      MaterialButton payoutsBtn = ViewBindings.findChildViewById(rootView, id);
      if (payoutsBtn == null) {
        break missingId;
      }

      id = R.id.privacyTvG;
      TextView privacyTvG = ViewBindings.findChildViewById(rootView, id);
      if (privacyTvG == null) {
        break missingId;
      }

      id = R.id.profileLyt;
      MaterialCardView profileLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileLyt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentProfileBinding((LinearLayout) rootView, avatarImg, cacheLyt, cacheProgress,
          cacheSize, clearCache, emailTv, googleBtn, googleLyt, nameEdt, nameTv, payoutsBtn,
          privacyTvG, profileLyt, saveBtn, toolbar);
    }
    // id still holds the lookup that failed; for example, if clear_cache is absent, the four views
    // found before it are dropped and getResourceName turns its id into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails at bind time instead of when one of the public
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
