/*
 * Binds fragment_bolsa_dynamic, rooted at a ScrollView, to an add button, a RecyclerView and a
 * text view. inflate builds the tree detached, optionally adds it to a parent, and passes it to
 * bind. bind requires all three ids to be present, throwing on the first one missing, before it
 * casts the root and builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

/**
 * Binding class para el layout {@code fragment_bolsa_dynamic.xml}.
 */
public final class FragmentBolsaDynamicBinding implements ViewBinding {
    
    /**
     * The view given to bind, cast to ScrollView, and the value getRoot returns.
     */
    @NonNull private final ScrollView rootView;

    @NonNull public final Button addNewCardButton;
    /**
     * Only the RecyclerView widget is held here; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull public final RecyclerView recyclerViewCards;
    @NonNull public final TextView textView5;

    private FragmentBolsaDynamicBinding(
        @NonNull ScrollView rootView,
        @NonNull Button addNewCardButton,
        @NonNull RecyclerView recyclerViewCards,
        @NonNull TextView textView5) {
        this.rootView = rootView;
        this.addNewCardButton = addNewCardButton;
        this.recyclerViewCards = recyclerViewCards;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBolsaDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller positions the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBolsaDynamicBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root, which bind expects, instead of the
        // parent. Attaching when asked needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bolsa_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBolsaDynamicBinding bind(@NonNull View rootView) {
        // Buscamos las vistas requeridas dentro del layout inflado
        final int id = R.id.addNewCardButton;
        // Lookups run in field order, and a missing id stops bind at once, so later views are not
        // checked.
        final Button addNewCardButton = ViewBindings.findChildViewById(rootView, id);
        if (addNewCardButton == null) {
            throw missingId(rootView, id);
        }

        final int id1 = R.id.recyclerViewCards;
        final RecyclerView recyclerViewCards = ViewBindings.findChildViewById(rootView, id1);
        if (recyclerViewCards == null) {
            throw missingId(rootView, id1);
        }

        final int id2 = R.id.textView5;
        final TextView textView5 = ViewBindings.findChildViewById(rootView, id2);
        if (textView5 == null) {
            throw missingId(rootView, id2);
        }

        // The ScrollView cast happens after the three lookups. A root of another type fails here
        // with ClassCastException.
        return new FragmentBolsaDynamicBinding(
            (ScrollView) rootView,
            addNewCardButton,
            recyclerViewCards,
            textView5);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the id into a readable name for the message; the caller throws the
        // returned exception.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
