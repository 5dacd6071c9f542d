/*
 * Binds the address edit field layout, a FrameLayout root wrapping one EditText. inflate inflates
 * against the parent without attaching, attaches the root only when attachToParent is true and the
 * parent is non-null, then calls bind. bind finds the EditText by id and throws
 * NullPointerException naming that id if it is missing. The address form binding also calls bind
 * on a view already nested inside its own layout.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class LayoutAddressEditFieldBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText editText;

    private LayoutAddressEditFieldBinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressEditFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_address_edit_field, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressEditFieldBinding bind(@NonNull View rootView) {
        int id = R.id.address_edit_text;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            // The root is cast without a check, so a layout whose root is not a FrameLayout throws
            // ClassCastException here.
            return new LayoutAddressEditFieldBinding((FrameLayout) rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
