/*
 * Binds activity_vip, a LinearLayout-rooted tree, to nine typed child views: buttons, text views,
 * an edit text and a toolbar. inflate builds the tree without attaching it, optionally adds it to
 * a parent, and passes it to bind. bind resolves the nine ids one at a time and throws on the
 * first absent one. It casts the root and calls the private constructor only once all nine lookups
 * succeed. Every field is final and set once, so the binding reflects the tree exactly as it was
 * at bind time.
 */
package cu.tellezdm.simbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cu.tellezdm.simbag.R;

/**
 * Binding class para el layout {@code activity_vip.xml}.
 */
public final class ActivityVipBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot exposes it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final TextView cardActive;

    @NonNull
    public final Button checkCode;

    @NonNull
    public final TextView checkVip;

    @NonNull
    public final Button directSms;

    @NonNull
    public final EditText intCode;

    @NonNull
    public final TextView licActive;

    @NonNull
    public final TextView numActive;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and it does so after every argument was checked non-null. Argument
     * order must match this parameter list.
     */
    private ActivityVipBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageButton buttonBack,
        @NonNull TextView cardActive,
        @NonNull Button checkCode,
        @NonNull TextView checkVip,
        @NonNull Button directSms,
        @NonNull EditText intCode,
        @NonNull TextView licActive,
        @NonNull TextView numActive,
        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.cardActive = cardActive;
        this.checkCode = checkCode;
        this.checkVip = checkVip;
        this.directSms = directSms;
        this.intCode = intCode;
        this.licActive = licActive;
        this.numActive = numActive;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the inflated root itself, which bind needs. The
        // parent, if any, still provides layout params. attachToParent true requires a non-null
        // parent for the addView call.
        final View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Each block looks up one id below rootView and throws from missingId when it is absent,
        // so the first missing id in this order is the one reported.
        final int id = R.id.buttonBack;
        final ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
            throw missingId(rootView, id);
        }

        final int id1 = R.id.cardActive;
        final TextView cardActive = ViewBindings.findChildViewById(rootView, id1);
        if (cardActive == null) {
            throw missingId(rootView, id1);
        }

        final int id2 = R.id.checkCode;
        final Button checkCode = ViewBindings.findChildViewById(rootView, id2);
        if (checkCode == null) {
            throw missingId(rootView, id2);
        }

        final int id3 = R.id.checkVip;
        final TextView checkVip = ViewBindings.findChildViewById(rootView, id3);
        if (checkVip == null) {
            throw missingId(rootView, id3);
        }

        final int id4 = R.id.directSms;
        final Button directSms = ViewBindings.findChildViewById(rootView, id4);
        if (directSms == null) {
            throw missingId(rootView, id4);
        }

        final int id5 = R.id.intCode;
        // An EditText is required here. A view with this id of another class raises
        // ClassCastException at the assignment rather than a missing-id error.
        final EditText intCode = ViewBindings.findChildViewById(rootView, id5);
        if (intCode == null) {
            throw missingId(rootView, id5);
        }

        final int id6 = R.id.licActive;
        final TextView licActive = ViewBindings.findChildViewById(rootView, id6);
        if (licActive == null) {
            throw missingId(rootView, id6);
        }

        final int id7 = R.id.numActive;
        final TextView numActive = ViewBindings.findChildViewById(rootView, id7);
        if (numActive == null) {
            throw missingId(rootView, id7);
        }

        // R.id constants are app-wide, so other layouts using the same id name share this int. The
        // search is limited to this rootView, so only this layout's toolbar is matched.
        final int id8 = R.id.toolbar;
        final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id8);
        if (toolbar == null) {
            throw missingId(rootView, id8);
        }

        // Several arguments share a type, so swapping two TextViews or two Buttons would still
        // compile. Order must follow the constructor exactly.
        return new ActivityVipBinding(
            (LinearLayout) rootView,
            buttonBack,
            cardActive,
            checkCode,
            checkVip,
            directSms,
            intCode,
            licActive,
            numActive,
            toolbar);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName renders the int id as package:type/entry for the message; the returned
        // exception is thrown by the caller.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
