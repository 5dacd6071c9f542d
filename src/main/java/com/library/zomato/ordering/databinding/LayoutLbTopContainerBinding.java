/*
 * Binds the layout_lb_top_container layout: an inner ConstraintLayout and a user-name TextView
 * under a ConstraintLayout root. LayoutLbUserHeaderBinding.bind calls bind with its included
 * ll_top_container view, and inflate serves standalone use. bind checks both children in order and
 * throws for the first absent one, so a returned binding never holds a null.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class LayoutLbTopContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUserTopContainer;

    @NonNull
    public final TextView tvUserName;

    private LayoutLbTopContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUserTopContainer, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.clUserTopContainer = clUserTopContainer;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLbTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns this layout's own root rather than parent, which bind
        // needs. parent still supplies layout params, and addView attaches it only when
        // attachToParent is true and parent exists.
        View root = inflater.inflate(R.layout.layout_lb_top_container, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLbTopContainerBinding bind(@NonNull View rootView) {
        int id;
        // cl_user_top_container is checked before tv_user_name; once a check fails, the remaining
        // views are not searched.
        id = R.id.cl_user_top_container;
        ConstraintLayout clUserTopContainer = ViewBindings.findChildViewById(rootView, id);
        if (clUserTopContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_user_name;
        TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
            throw missing(rootView, id);
        }
        // The root must be a ConstraintLayout, or the cast throws ClassCastException, for instance
        // when an include of another layout reuses this id.
        return new LayoutLbTopContainerBinding((ConstraintLayout) rootView, clUserTopContainer, tvUserName);
    }

    /**
     * Builds, but does not throw, the exception, naming the absent id by its resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
