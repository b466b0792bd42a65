/*
 * Gives typed access to the views of the message_view layout, whose root is a FrameLayout. The
 * inflate methods build the layout and hand it to bind, which finds the five required children in
 * a fixed order and returns a binding holding them, or throws naming the first one missing.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.videos.R;

public final class MessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bubbleBg;

  @NonNull
  public final LinearLayout bubbleLyt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView usernameTv;

  private MessageViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bubbleBg,
      @NonNull LinearLayout bubbleLyt, @NonNull TextView dateTv, @NonNull TextView textTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.bubbleBg = bubbleBg;
    this.bubbleLyt = bubbleLyt;
    this.dateTv = dateTv;
    this.textTv = textTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent layout params; the caller must place it in a view
   * tree.
   */
  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches afterwards and needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the exception; only a complete set reaches the return inside.
    missingId: {
      id = R.id.bubbleBg;
      LinearLayout bubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBg == null) {
        break missingId;
      }

      id = R.id.bubbleLyt;
      LinearLayout bubbleLyt = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLyt == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MessageViewBinding((FrameLayout) rootView, bubbleBg, bubbleLyt, dateTv, textTv,
          usernameTv);
    }
    // If, say, dateTv is missing, id holds R.id.dateTv, bubbleBg and bubbleLyt are discarded, and
    // the message names dateTv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
