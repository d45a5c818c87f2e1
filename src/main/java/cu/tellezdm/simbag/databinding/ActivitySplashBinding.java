/*
 * Holds typed references into an inflated activity_splash tree rooted at a LinearLayout: an image,
 * a progress bar and two text views. Callers either inflate, which builds the tree detached and
 * then binds it, or call bind on an existing view. bind checks each required id in declaration
 * order, stops at the first missing one, and only then casts the root and builds the immutable
 * binding.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

/**
 * Binding class para el layout {@code activity_splash.xml}.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView versionApp;

    /**
     * Private, so bind is the only way an instance is created, and only after all four views are
     * found.
     */
    private ActivitySplashBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView imageView,
        @NonNull ProgressBar progressBar,
        @NonNull TextView textView4,
        @NonNull TextView versionApp) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView4 = textView4;
        this.versionApp = versionApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root for bind rather than the parent.
        // Adding it manually afterwards gives the same attachment when requested, which needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // imageView: cargamos referencia y comprobamos si existe.
        final int id = R.id.imageView;
        // The assigned type is inferred from the variable, so a view with this id of another class
        // throws ClassCastException here.
        final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw missingId(rootView, id);
        }

        // progressBar: cargamos referencia y comprobamos si existe.
        final int id1 = R.id.progressBar;
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id1);
        if (progressBar == null) {
            throw missingId(rootView, id1);
        }

        // textView4: cargamos referencia y comprobamos si existe.
        final int id2 = R.id.textView4;
        final TextView textView4 = ViewBindings.findChildViewById(rootView, id2);
        if (textView4 == null) {
            throw missingId(rootView, id2);
        }

        // versionApp: cargamos referencia y comprobamos si existe.
        final int id3 = R.id.versionApp;
        final TextView versionApp = ViewBindings.findChildViewById(rootView, id3);
        if (versionApp == null) {
            throw missingId(rootView, id3);
        }

        // A root that is not a LinearLayout fails with ClassCastException only after all four
        // children were found.
        return new ActivitySplashBinding(
            (LinearLayout) rootView,
            imageView,
            progressBar,
            textView4,
            versionApp);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Builds, without throwing, the error naming the missing id through getResourceName; each
        // caller throws it.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
