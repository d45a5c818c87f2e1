/*
 * Binds the two text fields and the button of the popup_save layout, rooted at a LinearLayout, to
 * final fields. inflate creates the tree and hands the root to bind, which checks each id before
 * calling the private constructor, so no instance holds a null view; a missing id ends in an
 * exception naming it.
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

public final class PopupSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etiquetaCard;

  @NonNull
  public final EditText insertCard;

  @NonNull
  public final Button saveButton;

  private PopupSaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etiquetaCard,
      @NonNull EditText insertCard, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.etiquetaCard = etiquetaCard;
    this.insertCard = insertCard;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order etiquetaCard, insertCard, saveButton; if both text fields are
    // missing, only etiquetaCard is reported.
    missingId: {
      id = R.id.etiquetaCard;
      EditText etiquetaCard = ViewBindings.findChildViewById(rootView, id);
      if (etiquetaCard == null) {
        break missingId;
      }

      id = R.id.insertCard;
      EditText insertCard = ViewBindings.findChildViewById(rootView, id);
      if (insertCard == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a root of a different type throws
      // ClassCastException here.
      return new PopupSaveBinding((LinearLayout) rootView, etiquetaCard, insertCard, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
