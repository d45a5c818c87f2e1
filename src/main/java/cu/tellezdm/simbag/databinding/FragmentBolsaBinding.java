/*
 * Binds fragment_bolsa, whose root is a ScrollView, to thirteen typed views. Three parallel sets,
 * with no suffix and suffixes 1 and 2, each hold a TarjetaSave text, an addCard button, a copy
 * button and an etiquetaSave text; a further textView5 sits outside them. inflate builds the tree
 * detached and hands it to bind. bind resolves the ids one by one, fails on the first missing
 * view, then casts the root and builds the binding. All fields are final, so a binding describes
 * one inflated tree for its whole life.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

/**
 * Binding class para el layout {@code fragment_bolsa.xml}.
 */
public final class FragmentBolsaBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ScrollView; getRoot returns it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each of the four field groups appears three times, and the suffix links matching members:
     * TarjetaSave1, addCard1, copy1 and etiquetaSave1 belong to the same set.
     */
    @NonNull
    public final TextView TarjetaSave;

    @NonNull
    public final TextView TarjetaSave1;

    @NonNull
    public final TextView TarjetaSave2;

    @NonNull
    public final Button addCard;

    @NonNull
    public final Button addCard1;

    @NonNull
    public final Button addCard2;

    @NonNull
    public final Button copy;

    @NonNull
    public final Button copy1;

    @NonNull
    public final Button copy2;

    @NonNull
    public final TextView etiquetaSave;

    @NonNull
    public final TextView etiquetaSave1;

    @NonNull
    public final TextView etiquetaSave2;

    @NonNull
    public final TextView textView5;

    /**
     * Private, so every instance comes from bind with all thirteen views confirmed present.
     */
    private FragmentBolsaBinding(
        @NonNull ScrollView rootView,
        @NonNull TextView TarjetaSave,
        @NonNull TextView TarjetaSave1,
        @NonNull TextView TarjetaSave2,
        @NonNull Button addCard,
        @NonNull Button addCard1,
        @NonNull Button addCard2,
        @NonNull Button copy,
        @NonNull Button copy1,
        @NonNull Button copy2,
        @NonNull TextView etiquetaSave,
        @NonNull TextView etiquetaSave1,
        @NonNull TextView etiquetaSave2,
        @NonNull TextView textView5) {
        this.rootView = rootView;
        this.TarjetaSave = TarjetaSave;
        this.TarjetaSave1 = TarjetaSave1;
        this.TarjetaSave2 = TarjetaSave2;
        this.addCard = addCard;
        this.addCard1 = addCard1;
        this.addCard2 = addCard2;
        this.copy = copy;
        this.copy1 = copy1;
        this.copy2 = copy2;
        this.etiquetaSave = etiquetaSave;
        this.etiquetaSave1 = etiquetaSave1;
        this.etiquetaSave2 = etiquetaSave2;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBolsaBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no container layout params apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBolsaBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return this layout's root instead of the parent, as bind
        // requires. attachToParent true then adds it manually and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_bolsa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBolsaBinding bind(@NonNull View rootView) {
        // Lookups follow field order. If, for example, both addCard1 and copy2 were missing, only
        // addCard1 would be reported, because the first throw ends bind.
        final int id = R.id.TarjetaSave;
        final TextView TarjetaSave = ViewBindings.findChildViewById(rootView, id);
        if (TarjetaSave == null) {
            throw missingId(rootView, id);
        }

        final int id1 = R.id.TarjetaSave1;
        final TextView TarjetaSave1 = ViewBindings.findChildViewById(rootView, id1);
        if (TarjetaSave1 == null) {
            throw missingId(rootView, id1);
        }

        final int id2 = R.id.TarjetaSave2;
        final TextView TarjetaSave2 = ViewBindings.findChildViewById(rootView, id2);
        if (TarjetaSave2 == null) {
            throw missingId(rootView, id2);
        }

        final int id3 = R.id.addCard;
        final Button addCard = ViewBindings.findChildViewById(rootView, id3);
        if (addCard == null) {
            throw missingId(rootView, id3);
        }

        final int id4 = R.id.addCard1;
        final Button addCard1 = ViewBindings.findChildViewById(rootView, id4);
        if (addCard1 == null) {
            throw missingId(rootView, id4);
        }

        final int id5 = R.id.addCard2;
        final Button addCard2 = ViewBindings.findChildViewById(rootView, id5);
        if (addCard2 == null) {
            throw missingId(rootView, id5);
        }

        // The lookup is typed by the variable, so a non-Button view with this id fails with
        // ClassCastException instead of the missing-id error.
        final int id6 = R.id.copy;
        final Button copy = ViewBindings.findChildViewById(rootView, id6);
        if (copy == null) {
            throw missingId(rootView, id6);
        }

        final int id7 = R.id.copy1;
        final Button copy1 = ViewBindings.findChildViewById(rootView, id7);
        if (copy1 == null) {
            throw missingId(rootView, id7);
        }

        final int id8 = R.id.copy2;
        final Button copy2 = ViewBindings.findChildViewById(rootView, id8);
        if (copy2 == null) {
            throw missingId(rootView, id8);
        }

        final int id9 = R.id.etiquetaSave;
        final TextView etiquetaSave = ViewBindings.findChildViewById(rootView, id9);
        if (etiquetaSave == null) {
            throw missingId(rootView, id9);
        }

        final int id10 = R.id.etiquetaSave1;
        final TextView etiquetaSave1 = ViewBindings.findChildViewById(rootView, id10);
        if (etiquetaSave1 == null) {
            throw missingId(rootView, id10);
        }

        final int id11 = R.id.etiquetaSave2;
        final TextView etiquetaSave2 = ViewBindings.findChildViewById(rootView, id11);
        if (etiquetaSave2 == null) {
            throw missingId(rootView, id11);
        }

        // R.id.textView5 is an app-wide constant that other layouts may reuse. The search is
        // scoped to this rootView, so only this layout's view is matched.
        final int id12 = R.id.textView5;
        final TextView textView5 = ViewBindings.findChildViewById(rootView, id12);
        if (textView5 == null) {
            throw missingId(rootView, id12);
        }

        // Eight TextViews and six Buttons go in positionally, so swapping two arguments of the
        // same type would compile yet bind the wrong views. The order must track the constructor.
        // The ScrollView cast runs only after all lookups pass.
        return new FragmentBolsaBinding(
            (ScrollView) rootView,
            TarjetaSave,
            TarjetaSave1,
            TarjetaSave2,
            addCard,
            addCard1,
            addCard2,
            copy,
            copy1,
            copy2,
            etiquetaSave,
            etiquetaSave1,
            etiquetaSave2,
            textView5);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Returns, rather than throws, an exception whose message carries the resource name from
        // getResourceName; that call throws if the id is unknown.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
