/*
 * Binds activity_main, whose root is a ConstraintLayout, to typed fields for a bottom navigation
 * view, a frame layout, a toolbar and a greeting text view. inflate creates the tree detached and
 * passes it to bind. bind casts the root, then resolves each required child id in order, throwing
 * on the first one absent. The root is reachable twice: through getRoot and through the public
 * ConstraintLayout field, which point at one object.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cu.tellezdm.simbag.R;

/**
 * Binding class para el layout {@code activity_main.xml}
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares its name with its type and refers to the same instance that rootView holds.
     */
    @NonNull public final ConstraintLayout ConstraintLayout;
    @NonNull public final BottomNavigationView bottomNavigation;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvGreeting;

    private ActivityMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout ConstraintLayout,
        @NonNull BottomNavigationView bottomNavigation,
        @NonNull FrameLayout frameLayout,
        @NonNull Toolbar toolbar,
        @NonNull TextView tvGreeting) {
        this.rootView = rootView;
        this.ConstraintLayout = ConstraintLayout;
        this.bottomNavigation = bottomNavigation;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.tvGreeting = tvGreeting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root, not the parent, as the returned view; the parent
        // still shapes layout params. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here the root cast happens before any child lookup, so a root that is not a ConstraintLayout
     * fails with ClassCastException before a missing id could be reported.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // La vista raíz es a la vez el ConstraintLayout expuesto
        final ConstraintLayout ConstraintLayout = (ConstraintLayout) rootView;

        // bottomNavigation
        final int id = R.id.bottom_navigation;
        // The lookup is generic, so a view with this id but a different class fails with
        // ClassCastException at this assignment instead of yielding null.
        final BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation == null) {
            throw missingId(rootView, id);
        }

        // frameLayout
        final int id1 = R.id.frameLayout;
        final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id1);
        if (frameLayout == null) {
            throw missingId(rootView, id1);
        }

        // toolbar
        final int id2 = R.id.toolbar;
        final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id2);
        if (toolbar == null) {
            throw missingId(rootView, id2);
        }

        // tvGreeting
        final int id3 = R.id.tvGreeting;
        final TextView tvGreeting = ViewBindings.findChildViewById(rootView, id3);
        if (tvGreeting == null) {
            throw missingId(rootView, id3);
        }

        // The first two arguments are the same view, cast twice.
        return new ActivityMainBinding(
            (ConstraintLayout) rootView,
            ConstraintLayout,
            bottomNavigation,
            frameLayout,
            toolbar,
            tvGreeting);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // The resource name comes from getResourceName, which itself throws if the id is unknown
        // to the resources. The exception is returned for the caller to throw.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
