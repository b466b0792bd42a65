/*
 * Holds typed references to the thirteen required child views of the payout_row layout, whose root
 * is a MaterialCardView, so callers read fields instead of searching by id. Both inflate overloads
 * build the view tree from R.layout.payout_row and hand it to bind. bind looks up every child and
 * either returns a fully filled binding or throws. All fields are final and set once, so one
 * instance always points at one fixed tree, and inflating again yields a new tree and a new
 * binding.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telnono.videos.R;

public final class PayoutRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final MaterialButton copyAccountBtn;

  @NonNull
  public final MaterialButton copyAmountBtn;

  @NonNull
  public final TextView lastAmount;

  @NonNull
  public final TextView lastNumber;

  @NonNull
  public final LinearLayout lastPayment;

  @NonNull
  public final TextView lastUserTv;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView systemTv;

  @NonNull
  public final TextView userTv;

  private PayoutRowBinding(@NonNull MaterialCardView rootView, @NonNull TextView accountTv,
      @NonNull TextView amountTv, @NonNull MaterialButton cancelBtn, @NonNull TextView commentTv,
      @NonNull MaterialButton copyAccountBtn, @NonNull MaterialButton copyAmountBtn,
      @NonNull TextView lastAmount, @NonNull TextView lastNumber,
      @NonNull LinearLayout lastPayment, @NonNull TextView lastUserTv,
      @NonNull MaterialButton payBtn, @NonNull TextView systemTv, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.amountTv = amountTv;
    this.cancelBtn = cancelBtn;
    this.commentTv = commentTv;
    this.copyAccountBtn = copyAccountBtn;
    this.copyAmountBtn = copyAmountBtn;
    this.lastAmount = lastAmount;
    this.lastNumber = lastNumber;
    this.lastPayment = lastPayment;
    this.lastUserTv = lastUserTv;
    this.payBtn = payBtn;
    this.systemTv = systemTv;
    this.userTv = userTv;
  }

  /**
   * Returns the card type rather than a plain View, so callers can add it to a container or use
   * card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the card is created on its own and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static PayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the new card rather
    // than the parent while still using the parent for the card's layout params. The card is then
    // attached by the addView below, and with a null parent that step fails, so callers that
    // attach must supply one.
    View root = inflater.inflate(R.layout.payout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a view is absent id already holds that id and
    // the break skips the return and reaches the throw. Lookups follow field order, so only the
    // first absent view is reported even if several are missing.
    missingId: {
      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.copyAccountBtn;
      MaterialButton copyAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountBtn == null) {
        break missingId;
      }

      id = R.id.copyAmountBtn;
      MaterialButton copyAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAmountBtn == null) {
        break missingId;
      }

      id = R.id.lastAmount;
      TextView lastAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastAmount == null) {
        break missingId;
      }

      id = R.id.lastNumber;
      TextView lastNumber = ViewBindings.findChildViewById(rootView, id);
      if (lastNumber == null) {
        break missingId;
      }

      id = R.id.lastPayment;
      LinearLayout lastPayment = ViewBindings.findChildViewById(rootView, id);
      if (lastPayment == null) {
        break missingId;
      }

      id = R.id.lastUserTv;
      TextView lastUserTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUserTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.systemTv;
      TextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root class throws
      // ClassCastException here, after all children were found.
      return new PayoutRowBinding((MaterialCardView) rootView, accountTv, amountTv, cancelBtn,
          commentTv, copyAccountBtn, copyAmountBtn, lastAmount, lastNumber, lastPayment, lastUserTv,
          payBtn, systemTv, userTv);
    }
    // Turns the numeric id into its resource name for the message. For example, if only amountTv
    // is absent, the text ends with the app package followed by :id/amountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
