/*
 * Binds the layout_respage_v2_header layout, a ConstraintLayout root with one SingleSnippetLayout
 * child, into a typed field. inflate creates the view unattached, adds it to the parent only when
 * attachToParent is true, and hands it to bind. bind finds the snippet child by ID and throws if
 * it is absent, so a returned binding always has a non-null snippet.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

public final class LayoutRespageV2HeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SingleSnippetLayout snippet;

    private LayoutRespageV2HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull SingleSnippetLayout snippet) {
        this.rootView = rootView;
        this.snippet = snippet;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRespageV2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_respage_v2_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRespageV2HeaderBinding bind(@NonNull View rootView) {
        int id = R.id.snippet;
        SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
        if (snippet != null) {
            // The cast requires the bound view to be this layout's ConstraintLayout root; any
            // other view type throws ClassCastException here.
            return new LayoutRespageV2HeaderBinding((ConstraintLayout) rootView, snippet);
        }
        // Reached only when the lookup returned null; the numeric ID is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
