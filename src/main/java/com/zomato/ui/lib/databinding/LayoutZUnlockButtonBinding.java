/*
 * Holds typed references to the views of an unlock-button layout whose root is a FrameLayout.
 * inflate creates the layout and passes the result to bind. bind requires fill_view and
 * unlock_container to exist below the root and reads the five remaining views from inside
 * unlock_container. A missing required view raises a NullPointerException that names its resource.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class LayoutZUnlockButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View fillView;

    @NonNull
    public final FrameLayout unlockContainer;

    @NonNull
    public final View shimmerView;

    @NonNull
    public final ImageView slideIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView successText;

    @NonNull
    public final ImageView successIcon;

    private LayoutZUnlockButtonBinding(@NonNull FrameLayout rootView, @NonNull View fillView,
            @NonNull FrameLayout unlockContainer, @NonNull View shimmerView, @NonNull ImageView slideIcon,
            @NonNull TextView titleText, @NonNull TextView successText, @NonNull ImageView successIcon) {
        this.rootView = rootView;
        this.fillView = fillView;
        this.unlockContainer = unlockContainer;
        this.shimmerView = shimmerView;
        this.slideIcon = slideIcon;
        this.titleText = titleText;
        this.successText = successText;
        this.successIcon = successIcon;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZUnlockButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards still lets parent
        // supply the layout params, while the caller decides whether to attach.
        View root = inflater.inflate(R.layout.layout_z_unlock_button, parent, false);
        // With a null parent the view is never attached, even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZUnlockButtonBinding bind(@NonNull View rootView) {
        int id = R.id.fill_view;
        View fillView = ViewBindings.findChildViewById(rootView, id);
        FrameLayout unlockContainer = ViewBindings.findChildViewById(rootView, R.id.unlock_container);
        if (fillView != null && unlockContainer != null) {
            // Only fill_view and unlock_container are checked here, and the other five lookups run
            // inside unlockContainer and are passed on as found. rootView must be a FrameLayout or
            // this cast throws.
            return new LayoutZUnlockButtonBinding((FrameLayout) rootView, fillView, unlockContainer,
                    unlockContainer.findViewById(R.id.shimmer_view), unlockContainer.findViewById(R.id.slide_icon),
                    unlockContainer.findViewById(R.id.title_text), unlockContainer.findViewById(R.id.success_text),
                    unlockContainer.findViewById(R.id.success_icon));
        }
        // Picks the id to report: fill_view when it is missing, including when both are missing,
        // and otherwise unlock_container.
        if (fillView != null) {
            id = R.id.unlock_container;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
