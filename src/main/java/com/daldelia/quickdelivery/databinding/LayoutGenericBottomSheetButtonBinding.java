/*
 * View binding for the bottom button layout: bind finds the button inside the given root (the
 * container found by FragmentGenericBottomSheetBinding.bind) and keeps both.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class LayoutGenericBottomSheetButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button bottomButton;

    private LayoutGenericBottomSheetButtonBinding(@NonNull FrameLayout rootView, @NonNull Button bottomButton) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGenericBottomSheetButtonBinding bind(@NonNull View rootView) {
        Button bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottom_button);
        // A missing button ends the bind with an exception naming its resource id, so bottomButton
        // is never null.
        if (bottomButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bottom_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or the cast throws.
        return new LayoutGenericBottomSheetButtonBinding((FrameLayout) rootView, bottomButton);
    }
}
