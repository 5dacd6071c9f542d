/*
 * Binds the layout_menu_button layout: a FrameLayout container, an optional background view and
 * two TextViews under a LinearLayout root. Unlike the other bindings here, bind nests its checks
 * and shares one throw at the end. backgroundView is looked up without any check and may be null,
 * so callers must test it before use.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class LayoutMenuButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout menuDataContainer;

    /**
     * May be null when the inflated layout has no background_view, as bind stores whatever the
     * lookup returns.
     */
    @Nullable
    public final View backgroundView;

    @NonNull
    public final TextView menuTitle;

    @NonNull
    public final TextView menuCount;

    private LayoutMenuButtonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout menuDataContainer,
            @Nullable View backgroundView, @NonNull TextView menuTitle, @NonNull TextView menuCount) {
        this.rootView = rootView;
        this.menuDataContainer = menuDataContainer;
        this.backgroundView = backgroundView;
        this.menuTitle = menuTitle;
        this.menuCount = menuCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns this layout's root for bind. addView attaches it only when
        // attachToParent is true and parent exists.
        View root = inflater.inflate(R.layout.layout_menu_button, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuButtonBinding bind(@NonNull View rootView) {
        // id holds the last required id tried, and every failed check falls through to the shared
        // throw below. Example: if menu_data_container and menu_title are found but menu_count is
        // not, id has become R.id.menu_count, so the message names menu_count.
        int id = R.id.menu_data_container;
        FrameLayout menuDataContainer = ViewBindings.findChildViewById(rootView, id);
        if (menuDataContainer != null) {
            // Passes the id literally without updating id, so an absent background_view is never
            // reported and never stops the binding.
            View backgroundView = ViewBindings.findChildViewById(rootView, R.id.background_view);
            id = R.id.menu_title;
            TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
            if (menuTitle != null) {
                id = R.id.menu_count;
                TextView menuCount = ViewBindings.findChildViewById(rootView, id);
                if (menuCount != null) {
                    // Reached only when all three required views are found. The cast throws
                    // ClassCastException if the root is not a LinearLayout.
                    return new LayoutMenuButtonBinding((LinearLayout) rootView, menuDataContainer, backgroundView, menuTitle, menuCount);
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName throws
        // NotFoundException instead if id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
