/*
 * Gives typed access to the views of the item_transferencia layout, whose root is a CardView
 * holding three ImageViews and four TextViews. inflate creates the tree, can add it to a parent,
 * and passes the root to bind; bind finds each required view by id and either builds the binding
 * with all seven or throws, naming the first one that is absent. The fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

/**
 * All seven view fields are non-null in any instance, because the private constructor is reached
 * only from bind after every lookup passes.
 */
public final class ItemTransferenciaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView ivTransferIcon;

  @NonNull
  public final TextView tvDestinatario;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvMonto;

  @NonNull
  public final TextView tvPaymentStatus;

  private ItemTransferenciaBinding(@NonNull CardView rootView, @NonNull ImageView btnCheck,
      @NonNull ImageView btnDelete, @NonNull ImageView ivTransferIcon,
      @NonNull TextView tvDestinatario, @NonNull TextView tvFecha, @NonNull TextView tvMonto,
      @NonNull TextView tvPaymentStatus) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.ivTransferIcon = ivTransferIcon;
    this.tvDestinatario = tvDestinatario;
    this.tvFecha = tvFecha;
    this.tvMonto = tvMonto;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemTransferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the CardView root itself; with true it would
    // return parent, and bind would receive parent instead of the card.
    View root = inflater.inflate(R.layout.item_transferencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferenciaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A break jumps past the return with id set to the failed lookup; with btnCheck present but
    // btnDelete missing, id holds R.id.btnDelete when the error is built.
    missingId: {
      id = R.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivTransferIcon;
      ImageView ivTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferIcon == null) {
        break missingId;
      }

      id = R.id.tvDestinatario;
      TextView tvDestinatario = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinatario == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvMonto;
      TextView tvMonto = ViewBindings.findChildViewById(rootView, id);
      if (tvMonto == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      return new ItemTransferenciaBinding((CardView) rootView, btnCheck, btnDelete, ivTransferIcon,
          tvDestinatario, tvFecha, tvMonto, tvPaymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
