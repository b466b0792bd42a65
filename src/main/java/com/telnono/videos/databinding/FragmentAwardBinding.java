/*
 * Holds typed references to every view with an id in the R.layout.fragment_award tree, so callers
 * can reach the two text inputs, the button, the list, the progress bar and the other views
 * without their own id lookups. An instance comes from an inflate overload, which builds the tree
 * and hands it to bind, or from bind on a tree that already exists. bind resolves all thirteen
 * views before it builds the object, so a returned instance never holds a null field, and the
 * final fields keep the same views for the object's life.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnono.videos.R;

public final class FragmentAwardBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to LinearLayout, so binding a
   * tree whose top view is some other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountEdt;

  @NonNull
  public final TextInputEditText amountEdt;

  @NonNull
  public final LinearLayout balanceLyt;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView numberInfoTv;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final ImageView payoutImg;

  @NonNull
  public final ScrollView payoutLyt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rvLyt;

  @NonNull
  public final TextInputLayout textInputLyt;

  /**
   * Private, so the only way in is through bind, which has already found every argument in the
   * tree.
   */
  private FragmentAwardBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountEdt, @NonNull TextInputEditText amountEdt,
      @NonNull LinearLayout balanceLyt, @NonNull TextView balanceTv, @NonNull TextView descTv,
      @NonNull TextView numberInfoTv, @NonNull MaterialButton payBtn,
      @NonNull RecyclerView payRv, @NonNull ImageView payoutImg, @NonNull ScrollView payoutLyt,
      @NonNull ProgressBar progress, @NonNull FrameLayout rvLyt,
      @NonNull TextInputLayout textInputLyt) {
    this.rootView = rootView;
    this.accountEdt = accountEdt;
    this.amountEdt = amountEdt;
    this.balanceLyt = balanceLyt;
    this.balanceTv = balanceTv;
    this.descTv = descTv;
    this.numberInfoTv = numberInfoTv;
    this.payBtn = payBtn;
    this.payRv = payRv;
    this.payoutImg = payoutImg;
    this.payoutLyt = payoutLyt;
    this.progress = progress;
    this.rvLyt = rvLyt;
    this.textInputLyt = textInputLyt;
  }

  /**
   * Returns the same LinearLayout on every call. It is the top of the tree, so adding it to a
   * hierarchy brings every referenced view along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the inflater from attaching it; attachment is decided on the next line. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and the constructor is skipped; reaching the return means every lookup succeeded. Lookups
    // run in field order, so when both accountEdt and amountEdt are missing, accountEdt is the one
    // reported.
    missingId: {
      id = R.id.accountEdt;
      TextInputEditText accountEdt = ViewBindings.findChildViewById(rootView, id);
      if (accountEdt == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      TextInputEditText amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.balanceLyt;
      LinearLayout balanceLyt = ViewBindings.findChildViewById(rootView, id);
      if (balanceLyt == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.numberInfoTv;
      TextView numberInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (numberInfoTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payRv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.payoutImg;
      ImageView payoutImg = ViewBindings.findChildViewById(rootView, id);
      if (payoutImg == null) {
        break missingId;
      }

      // The resource is named payout_lyt while the field is payoutLyt, so a missing scroll view is
      // reported under the underscored name.
      id = R.id.payout_lyt;
      ScrollView payoutLyt = ViewBindings.findChildViewById(rootView, id);
      if (payoutLyt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvLyt;
      FrameLayout rvLyt = ViewBindings.findChildViewById(rootView, id);
      if (rvLyt == null) {
        break missingId;
      }

      id = R.id.textInputLyt;
      TextInputLayout textInputLyt = ViewBindings.findChildViewById(rootView, id);
      if (textInputLyt == null) {
        break missingId;
      }

      return new FragmentAwardBinding((LinearLayout) rootView, accountEdt, amountEdt, balanceLyt,
          balanceTv, descTv, numberInfoTv, payBtn, payRv, payoutImg, payoutLyt, progress, rvLyt,
          textInputLyt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
