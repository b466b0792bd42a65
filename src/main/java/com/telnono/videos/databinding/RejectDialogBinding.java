/*
 * Wraps the reject_dialog layout, a LinearLayout root with one required TextInputEditText,
 * reasonEdt. The inflate overloads build the tree and pass it to bind, which returns a binding
 * holding that field or throws when the child is absent.
 */
package com.telnono.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telnono.videos.R;

public final class RejectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText reasonEdt;

  /**
   * Reached only from bind, after reasonEdt was found, so the field is never null.
   */
  private RejectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText reasonEdt) {
    this.rootView = rootView;
    this.reasonEdt = reasonEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by the addView below rather than by the inflater, so bind always receives
    // the new LinearLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reasonEdt;
      TextInputEditText reasonEdt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdt == null) {
        break missingId;
      }

      // The cast requires the root of reject_dialog to be a LinearLayout.
      return new RejectDialogBinding((LinearLayout) rootView, reasonEdt);
    }
    // With a single lookup, id here is always R.id.reasonEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
