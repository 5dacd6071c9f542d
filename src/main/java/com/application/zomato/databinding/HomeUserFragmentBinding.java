/*
 * View binding for the home_user_fragment layout. It exposes a blur image, a blur overlay, a
 * fragment container and a ZButton login button. inflate builds the tree and passes it to bind.
 * bind finds all four children in a fixed order and builds the binding only if none is missing.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class HomeUserFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView blurImageView;

    @NonNull
    public final FrameLayout blurOverlay;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ZButton loginButton;

    private HomeUserFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurImageView,
            @NonNull FrameLayout blurOverlay, @NonNull FrameLayout fragmentContainer, @NonNull ZButton loginButton) {
        this.rootView = rootView;
        this.blurImageView = blurImageView;
        this.blurOverlay = blurOverlay;
        this.fragmentContainer = fragmentContainer;
        this.loginButton = loginButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root's layout_ attributes are not
        // applied until the caller adds the root to a container.
        return bind(inflater.inflate(R.layout.home_user_fragment, null, false));
    }

    @NonNull
    public static HomeUserFragmentBinding bind(@NonNull View rootView) {
        // The lookups run in the order blur_image_view, blur_overlay, fragment_container,
        // login_button. id always holds the last id tried, so a failure reports the first absent
        // view.
        int id = R.id.blur_image_view;
        ImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
        if (blurImageView != null) {
            id = R.id.blur_overlay;
            FrameLayout blurOverlay = ViewBindings.findChildViewById(rootView, id);
            if (blurOverlay != null) {
                id = R.id.fragment_container;
                FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer != null) {
                    id = R.id.login_button;
                    ZButton loginButton = ViewBindings.findChildViewById(rootView, id);
                    if (loginButton != null) {
                        // The root is cast to FrameLayout; a layout with a different root type
                        // fails here with ClassCastException.
                        return new HomeUserFragmentBinding((FrameLayout) rootView, blurImageView, blurOverlay,
                                fragmentContainer, loginButton);
                    }
                }
            }
        }
        // The exception names the missing view by its full resource name, for example the
        // fragment_container id if only the first two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
