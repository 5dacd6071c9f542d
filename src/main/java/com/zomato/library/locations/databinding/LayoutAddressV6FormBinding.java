/*
 * Binds the address form layout, a LinearLayout root that includes the edit field layout under the
 * id edit_address. bind finds that included view and wraps it in the edit field's own binding, so
 * the nested EditText is reached as editAddress.editText. inflate inflates unattached, attaches
 * when asked and a parent exists, then binds.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class LayoutAddressV6FormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutAddressEditFieldBinding editAddress;

    private LayoutAddressV6FormBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutAddressEditFieldBinding editAddress) {
        this.rootView = rootView;
        this.editAddress = editAddress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressV6FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_address_v6_form, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressV6FormBinding bind(@NonNull View rootView) {
        int id = R.id.edit_address;
        // This is a plain View because it is only the included layout's root; its real type is
        // checked in LayoutAddressEditFieldBinding.bind.
        View editAddress = ViewBindings.findChildViewById(rootView, id);
        if (editAddress != null) {
            // Binding can fail in two ways: this class throws if edit_address is absent, and the
            // inner bind throws if the included layout lacks address_edit_text.
            return new LayoutAddressV6FormBinding((LinearLayout) rootView, LayoutAddressEditFieldBinding.bind(editAddress));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
