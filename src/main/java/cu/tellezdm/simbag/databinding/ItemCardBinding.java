/*
 * Holds typed references to the five required views of the item_card layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind, which looks up each view
 * by id and throws with the resource name of the first absent one; only a complete set reaches the
 * private constructor. Each binding maps to one inflated tree and keeps no other state.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TarjetaSave;

  @NonNull
  public final Button addCard;

  @NonNull
  public final Button copy;

  @NonNull
  public final Button deleteCard;

  @NonNull
  public final TextView etiquetaSave;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView TarjetaSave,
      @NonNull Button addCard, @NonNull Button copy, @NonNull Button deleteCard,
      @NonNull TextView etiquetaSave) {
    this.rootView = rootView;
    this.TarjetaSave = TarjetaSave;
    this.addCard = addCard;
    this.copy = copy;
    this.deleteCard = deleteCard;
    this.etiquetaSave = etiquetaSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent; attaching, when
    // asked for, is done by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order TarjetaSave, addCard, copy, deleteCard, etiquetaSave; a break
    // leaves id at the first failed lookup, so only that view is named in the error.
    missingId: {
      id = R.id.TarjetaSave;
      TextView TarjetaSave = ViewBindings.findChildViewById(rootView, id);
      if (TarjetaSave == null) {
        break missingId;
      }

      id = R.id.addCard;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      Button deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.etiquetaSave;
      TextView etiquetaSave = ViewBindings.findChildViewById(rootView, id);
      if (etiquetaSave == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemCardBinding((LinearLayout) rootView, TarjetaSave, addCard, copy, deleteCard,
          etiquetaSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
