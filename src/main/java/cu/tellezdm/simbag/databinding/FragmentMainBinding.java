/*
 * Binds the views of the fragment_main layout to typed final fields so callers can reach them
 * without repeated id lookups. A binding is built through inflate, which inflates the layout and
 * can attach it to a parent, and then through bind, which finds each required view by id under the
 * root and passes all of them to the private constructor. The root must be a FrameLayout and every
 * listed id must be present, or bind throws instead of returning a partly filled object. Instances
 * hold nothing beyond these references, so one binding maps to exactly one inflated view tree.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

/**
 * Every field is non-null in any instance, because the only constructor is private and bind
 * reaches it only after every lookup has succeeded.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ContactName;

  @NonNull
  public final Button addContacts;

  @NonNull
  public final Button bonoButton;

  @NonNull
  public final Button corpButton;

  @NonNull
  public final Button datosButton;

  @NonNull
  public final EditText editTextClaveNumber;

  @NonNull
  public final EditText editTextMontoNumber;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final Button paqueteCuatro;

  @NonNull
  public final Button paqueteDos;

  @NonNull
  public final Button paqueteTres;

  @NonNull
  public final Button paqueteUno;

  @NonNull
  public final Button planDiario;

  @NonNull
  public final Button planMensual;

  @NonNull
  public final Button plantoDus;

  @NonNull
  public final Button saldoButton;

  @NonNull
  public final ScrollView scrolloff;

  @NonNull
  public final ScrollView scrollon;

  @NonNull
  public final Button simSelectButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button tranf;

  /**
   * Stores references only and does no checks, so nulls are kept out by bind, which is its only
   * caller.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull TextView ContactName,
      @NonNull Button addContacts, @NonNull Button bonoButton, @NonNull Button corpButton,
      @NonNull Button datosButton, @NonNull EditText editTextClaveNumber,
      @NonNull EditText editTextMontoNumber, @NonNull EditText editTextPhoneNumber,
      @NonNull Button paqueteCuatro, @NonNull Button paqueteDos, @NonNull Button paqueteTres,
      @NonNull Button paqueteUno, @NonNull Button planDiario, @NonNull Button planMensual,
      @NonNull Button plantoDus, @NonNull Button saldoButton, @NonNull ScrollView scrolloff,
      @NonNull ScrollView scrollon, @NonNull Button simSelectButton, @NonNull TextView textView2,
      @NonNull Button tranf) {
    this.rootView = rootView;
    this.ContactName = ContactName;
    this.addContacts = addContacts;
    this.bonoButton = bonoButton;
    this.corpButton = corpButton;
    this.datosButton = datosButton;
    this.editTextClaveNumber = editTextClaveNumber;
    this.editTextMontoNumber = editTextMontoNumber;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.paqueteCuatro = paqueteCuatro;
    this.paqueteDos = paqueteDos;
    this.paqueteTres = paqueteTres;
    this.paqueteUno = paqueteUno;
    this.planDiario = planDiario;
    this.planMensual = planMensual;
    this.plantoDus = plantoDus;
    this.saldoButton = saldoButton;
    this.scrolloff = scrolloff;
    this.scrollon = scrollon;
    this.simSelectButton = simSelectButton;
    this.textView2 = textView2;
    this.tranf = tranf;
  }

  /**
   * Satisfies ViewBinding by returning the view bind received, typed as FrameLayout, so a caller
   * can place the whole layout with one reference.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent;
    // parent is still passed so the root gets layout params suited to it, and any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from fragment_main, including one inflated elsewhere; throws
   * NullPointerException if a required id is absent and ClassCastException if the root is not a
   * FrameLayout.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still set
    // to the failing id; reaching the return inside means all lookups succeeded.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing, only
      // the first one in this order is reported.
      id = R.id.ContactName;
      TextView ContactName = ViewBindings.findChildViewById(rootView, id);
      if (ContactName == null) {
        break missingId;
      }

      id = R.id.addContacts;
      Button addContacts = ViewBindings.findChildViewById(rootView, id);
      if (addContacts == null) {
        break missingId;
      }

      id = R.id.bonoButton;
      Button bonoButton = ViewBindings.findChildViewById(rootView, id);
      if (bonoButton == null) {
        break missingId;
      }

      id = R.id.corpButton;
      Button corpButton = ViewBindings.findChildViewById(rootView, id);
      if (corpButton == null) {
        break missingId;
      }

      id = R.id.datosButton;
      Button datosButton = ViewBindings.findChildViewById(rootView, id);
      if (datosButton == null) {
        break missingId;
      }

      id = R.id.editTextClaveNumber;
      EditText editTextClaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextClaveNumber == null) {
        break missingId;
      }

      id = R.id.editTextMontoNumber;
      EditText editTextMontoNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMontoNumber == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.paqueteCuatro;
      Button paqueteCuatro = ViewBindings.findChildViewById(rootView, id);
      if (paqueteCuatro == null) {
        break missingId;
      }

      id = R.id.paqueteDos;
      Button paqueteDos = ViewBindings.findChildViewById(rootView, id);
      if (paqueteDos == null) {
        break missingId;
      }

      id = R.id.paqueteTres;
      Button paqueteTres = ViewBindings.findChildViewById(rootView, id);
      if (paqueteTres == null) {
        break missingId;
      }

      id = R.id.paqueteUno;
      Button paqueteUno = ViewBindings.findChildViewById(rootView, id);
      if (paqueteUno == null) {
        break missingId;
      }

      id = R.id.planDiario;
      Button planDiario = ViewBindings.findChildViewById(rootView, id);
      if (planDiario == null) {
        break missingId;
      }

      id = R.id.planMensual;
      Button planMensual = ViewBindings.findChildViewById(rootView, id);
      if (planMensual == null) {
        break missingId;
      }

      id = R.id.plantoDus;
      Button plantoDus = ViewBindings.findChildViewById(rootView, id);
      if (plantoDus == null) {
        break missingId;
      }

      id = R.id.saldoButton;
      Button saldoButton = ViewBindings.findChildViewById(rootView, id);
      if (saldoButton == null) {
        break missingId;
      }

      id = R.id.scrolloff;
      ScrollView scrolloff = ViewBindings.findChildViewById(rootView, id);
      if (scrolloff == null) {
        break missingId;
      }

      id = R.id.scrollon;
      ScrollView scrollon = ViewBindings.findChildViewById(rootView, id);
      if (scrollon == null) {
        break missingId;
      }

      id = R.id.simSelectButton;
      Button simSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (simSelectButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tranf;
      Button tranf = ViewBindings.findChildViewById(rootView, id);
      if (tranf == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a tree that has every id but a root other than a
      // FrameLayout fails here with ClassCastException rather than with the missing-view error.
      return new FragmentMainBinding((FrameLayout) rootView, ContactName, addContacts, bonoButton,
          corpButton, datosButton, editTextClaveNumber, editTextMontoNumber, editTextPhoneNumber,
          paqueteCuatro, paqueteDos, paqueteTres, paqueteUno, planDiario, planMensual, plantoDus,
          saldoButton, scrolloff, scrollon, simSelectButton, textView2, tranf);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if only the
    // tranf lookup fails, the message ends in id/tranf after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller can receive a binding with a missing field;
    // the message carries the readable resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
