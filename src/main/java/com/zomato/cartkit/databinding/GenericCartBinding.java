/*
 * Binds the generic cart layout: a FrameLayout root with a list, a bottom area, a sticky view, a
 * keyboard footer and an overlay, plus a content container and a footer that may be absent. bind
 * checks the required views in a fixed order through nested ifs and throws, naming the first one
 * missing. inflate inflates the layout and then delegates to bind.
 */
package com.zomato.cartkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

public final class GenericCartBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Null when the inflated layout has no generic_cart_content_container; bind never rejects its
     * absence.
     */
    @Nullable
    public final LinearLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final View bottomStickyView;

    @NonNull
    public final View keyboardFooterView;

    /**
     * Not a generated binding of a footer layout: bind wraps the generic_cart_footer view in a
     * lambda whose getRoot returns it, or leaves this null when that view is absent.
     */
    @Nullable
    public final ViewBinding footerBinding;

    @NonNull
    public final FrameLayout overlay;

    public GenericCartBinding(@NonNull FrameLayout rootView, @Nullable LinearLayout contentContainer,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomContainer,
            @NonNull View bottomStickyView, @NonNull View keyboardFooterView, @Nullable ViewBinding footerBinding,
            @NonNull FrameLayout overlay) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.bottomContainer = bottomContainer;
        this.bottomStickyView = bottomStickyView;
        this.keyboardFooterView = keyboardFooterView;
        this.footerBinding = footerBinding;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.generic_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericCartBinding bind(@NonNull View rootView) {
        LinearLayout contentContainer = rootView.findViewById(R.id.generic_cart_content_container);
        // Each nested step sets id before its lookup, so a failure leaves id on the view not
        // found; e.g. a present recycler view with a missing bottom container exits with id =
        // generic_cart_bottom_container.
        int id = R.id.generic_cart_recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = R.id.generic_cart_bottom_container;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer != null) {
                id = R.id.generic_cart_bottom_sticky_view;
                View bottomStickyView = rootView.findViewById(id);
                if (bottomStickyView != null) {
                    id = R.id.generic_cart_keyboard_footer;
                    View keyboardFooterView = rootView.findViewById(id);
                    if (keyboardFooterView != null) {
                        id = R.id.generic_cart_overlay;
                        FrameLayout overlay = rootView.findViewById(id);
                        if (overlay != null) {
                            final View footer = rootView.findViewById(R.id.generic_cart_footer);
                            // ViewBinding has the single abstract method getRoot, so this lambda
                            // implements it by returning the captured footer view.
                            ViewBinding footerBinding = footer == null ? null : () -> footer;
                            // Unchecked cast: the root must be a FrameLayout.
                            return new GenericCartBinding((FrameLayout) rootView, contentContainer, recyclerView,
                                    bottomContainer, bottomStickyView, keyboardFooterView, footerBinding, overlay);
                        }
                    }
                }
            }
        }
        // Falls through to here when any required lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
