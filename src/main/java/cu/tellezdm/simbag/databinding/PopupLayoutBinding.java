/*
 * Binds the three required views of the popup_layout layout, a button and two text fields under a
 * LinearLayout root, to final fields. inflate builds the tree and passes its root to bind, which
 * checks each id in turn and either returns a complete binding or throws, naming the first missing
 * view.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donate;

  @NonNull
  public final EditText donateClave;

  @NonNull
  public final EditText donateMonto;

  private PopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button donate,
      @NonNull EditText donateClave, @NonNull EditText donateMonto) {
    this.rootView = rootView;
    this.donate = donate;
    this.donateClave = donateClave;
    this.donateMonto = donateMonto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Checks donate, then donateClave, then donateMonto; the first null lookup breaks out with its
    // id kept for the message.
    missingId: {
      id = R.id.donate;
      Button donate = ViewBindings.findChildViewById(rootView, id);
      if (donate == null) {
        break missingId;
      }

      id = R.id.donateClave;
      EditText donateClave = ViewBindings.findChildViewById(rootView, id);
      if (donateClave == null) {
        break missingId;
      }

      id = R.id.donateMonto;
      EditText donateMonto = ViewBindings.findChildViewById(rootView, id);
      if (donateMonto == null) {
        break missingId;
      }

      return new PopupLayoutBinding((LinearLayout) rootView, donate, donateClave, donateMonto);
    }
    // The resource name in package:type/entry form makes the message readable; for example, it
    // ends in id/donateMonto when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
