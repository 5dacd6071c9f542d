package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

    private LayoutZUnlockButtonBinding(@NonNull FrameLayout rootView, @NonNull View fillView) {
        this.rootView = rootView;
        this.fillView = fillView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZUnlockButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_z_unlock_button, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZUnlockButtonBinding bind(@NonNull View rootView) {
        int id = R.id.fill_view;
        View fillView = ViewBindings.findChildViewById(rootView, id);
        if (fillView != null) {
            return new LayoutZUnlockButtonBinding((FrameLayout) rootView, fillView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
