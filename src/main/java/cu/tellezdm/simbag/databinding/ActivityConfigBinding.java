/*
 * Wraps an inflated activity_config tree, whose root is a LinearLayout, in typed references to two
 * buttons and two text views. inflate builds the tree detached and hands it to bind. Callers that
 * already hold the view can call bind directly. bind resolves every required id before building
 * the object, so a binding never holds a null view.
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

/**
 * Binding class para el layout {@code activity_config.xml}
 */
public final class ActivityConfigBinding implements ViewBinding {
    /**
     * The exact view given to bind, cast to LinearLayout; getRoot returns this same instance.
     */
    @NonNull private final LinearLayout rootView;
    
    @NonNull public final Button openTelegram;
    @NonNull public final Button openX;
    @NonNull public final TextView textView3;
    @NonNull public final TextView versionConfig;

    private ActivityConfigBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button openTelegram,
        @NonNull Button openX,
        @NonNull TextView textView3,
        @NonNull TextView versionConfig) {
        this.rootView = rootView;
        this.openTelegram = openTelegram;
        this.openX = openX;
        this.textView3 = textView3;
        this.versionConfig = versionConfig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root instead of
        // the parent, which is the view bind expects. The parent still supplies layout params.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfigBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and the first id that is not found ends bind with
        // missingId's exception, so later views go unchecked.
        final int id1 = R.id.openTelegram;
        final Button openTelegram = ViewBindings.findChildViewById(rootView, id1);
        if (openTelegram == null) {
            throw missingId(rootView, id1);
        }
        
        final int id2 = R.id.openX;
        final Button openX = ViewBindings.findChildViewById(rootView, id2);
        if (openX == null) {
            throw missingId(rootView, id2);
        }

        final int id3 = R.id.textView3;
        final TextView textView3 = ViewBindings.findChildViewById(rootView, id3);
        if (textView3 == null) {
            throw missingId(rootView, id3);
        }

        final int id4 = R.id.versionConfig;
        final TextView versionConfig = ViewBindings.findChildViewById(rootView, id4);
        if (versionConfig == null) {
            throw missingId(rootView, id4);
        }

        // The root cast runs only after all four lookups succeed. A root of another type fails
        // here with ClassCastException.
        return new ActivityConfigBinding(
            (LinearLayout) rootView,
            openTelegram,
            openX,
            textView3,
            versionConfig);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the int id into its package:type/entry name for the message. The
        // exception is returned rather than thrown, so each caller writes throw and the branch
        // visibly ends.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
