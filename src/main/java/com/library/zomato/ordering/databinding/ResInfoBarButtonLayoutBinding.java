/*
 * Binds the res_info_bar_button_layout layout: a FrameLayout root holding one required FrameLayout
 * found by icon_container. inflate builds the layout and may attach it. bind either returns a
 * binding with both views set or throws.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class ResInfoBarButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout iconContainer;

    private ResInfoBarButtonLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iconContainer) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResInfoBarButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation makes inflate return this layout's root, not parent. addView
        // attaches it only when attachToParent is true and parent is not null.
        View root = inflater.inflate(R.layout.res_info_bar_button_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResInfoBarButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.icon_container;
        // The search covers the views beneath rootView, not rootView itself, so the root cannot
        // stand in for icon_container.
        FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
        if (iconContainer == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException when the root is not a FrameLayout.
        return new ResInfoBarButtonLayoutBinding((FrameLayout) rootView, iconContainer);
    }

    /**
     * Returns the exception for bind to throw, naming the absent id by its resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
