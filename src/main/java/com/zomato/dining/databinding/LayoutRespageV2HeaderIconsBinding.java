/*
 * Binds the layout_respage_v2_header_icons layout, a FrameLayout root holding a TextView, into the
 * backButton field. inflate always inflates detached and adds the result to the parent only if
 * attachToParent is true, then delegates to bind. bind requires the back_button child and throws a
 * NullPointerException naming its resource when it is missing.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class LayoutRespageV2HeaderIconsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView backButton;

    private LayoutRespageV2HeaderIconsBinding(@NonNull FrameLayout rootView, @NonNull TextView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRespageV2HeaderIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so the root handed to bind is
        // this layout's FrameLayout.
        View root = inflater.inflate(R.layout.layout_respage_v2_header_icons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRespageV2HeaderIconsBinding bind(@NonNull View rootView) {
        int id = R.id.back_button;
        TextView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            return new LayoutRespageV2HeaderIconsBinding((FrameLayout) rootView, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
