/*
 * Binds the offer wall layout: a LinearLayout root holding the promo code field, its apply button
 * and a message line. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id and either returns a binding holding all three or throws, naming the first one not found.
 */
package com.zomato.cartkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class FragmentGenericOfferWallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText promoCodeInput;

    @NonNull
    public final TextView promoApply;

    @NonNull
    public final TextView promoMessage;

    public FragmentGenericOfferWallBinding(@NonNull LinearLayout rootView, @NonNull EditText promoCodeInput, @NonNull TextView promoApply, @NonNull TextView promoMessage) {
        this.rootView = rootView;
        this.promoCodeInput = promoCodeInput;
        this.promoApply = promoApply;
        this.promoMessage = promoMessage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericOfferWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params even though the root is inflated unattached; it
        // is added by hand afterwards, so passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_generic_offer_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericOfferWallBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, after a break, it holds the id of the view
        // that was missing.
        int id = R.id.promo_code_input;
        missingId: {
            EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeInput == null) {
                break missingId;
            }
            id = R.id.promo_apply;
            TextView promoApply = ViewBindings.findChildViewById(rootView, id);
            if (promoApply == null) {
                break missingId;
            }
            id = R.id.promo_message;
            TextView promoMessage = ViewBindings.findChildViewById(rootView, id);
            if (promoMessage == null) {
                break missingId;
            }
            // The root is cast unchecked, so bind expects a LinearLayout root and throws
            // ClassCastException otherwise.
            return new FragmentGenericOfferWallBinding((LinearLayout) rootView, promoCodeInput, promoApply, promoMessage);
        }
        // Reached only by a break; e.g. a null promo_apply leaves id at R.id.promo_apply, and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
