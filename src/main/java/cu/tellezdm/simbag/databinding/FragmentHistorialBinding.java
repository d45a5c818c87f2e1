/*
 * Binds fragment_historial, whose root is a ConstraintLayout, to a floating action button, a
 * RecyclerView and a title text. inflate creates the tree detached and forwards it to bind, or a
 * caller passes an existing view to bind directly. bind resolves the three ids in order, throws on
 * the first absent one, and only then casts the root and calls the private constructor.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cu.tellezdm.simbag.R;

/**
 * Binding class para el layout {@code fragment_historial.xml}.
 */
public final class FragmentHistorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Material FloatingActionButton; a view with this id that is not one makes the typed lookup
     * in bind fail with ClassCastException.
     */
    @NonNull
    public final FloatingActionButton btnDeleteAll;

    @NonNull
    public final RecyclerView recyclerViewHistorial;

    @NonNull
    public final TextView tvHistorialTitle;

    private FragmentHistorialBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton btnDeleteAll,
        @NonNull RecyclerView recyclerViewHistorial,
        @NonNull TextView tvHistorialTitle) {
        this.rootView = rootView;
        this.btnDeleteAll = btnDeleteAll;
        this.recyclerViewHistorial = recyclerViewHistorial;
        this.tvHistorialTitle = tvHistorialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistorialBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the inflated root as the return value for bind. The optional parent
        // still supplies layout params, and attachToParent true requires it non-null.
        final View root = inflater.inflate(R.layout.fragment_historial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistorialBinding bind(@NonNull View rootView) {
        final int id = R.id.btnDeleteAll;
        // Each lookup searches below rootView and yields null when the id is absent, which becomes
        // missingId's exception here.
        final FloatingActionButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteAll == null) {
            throw missingId(rootView, id);
        }

        final int id1 = R.id.recyclerViewHistorial;
        final RecyclerView recyclerViewHistorial = ViewBindings.findChildViewById(rootView, id1);
        if (recyclerViewHistorial == null) {
            throw missingId(rootView, id1);
        }

        final int id2 = R.id.tvHistorialTitle;
        final TextView tvHistorialTitle = ViewBindings.findChildViewById(rootView, id2);
        if (tvHistorialTitle == null) {
            throw missingId(rootView, id2);
        }

        // A root of another type than ConstraintLayout fails with ClassCastException at this cast,
        // after all lookups succeed.
        return new FragmentHistorialBinding(
            (ConstraintLayout) rootView,
            btnDeleteAll,
            recyclerViewHistorial,
            tvHistorialTitle);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Builds the missing-view error from the resource name of the id; the exception is
        // returned so that bind throws it.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
