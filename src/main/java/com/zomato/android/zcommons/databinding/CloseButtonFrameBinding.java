/*
 * Wraps an inflated frame whose one required child is a close icon, and exposes both as final
 * fields. bind finds the icon under the given root and fails fast if it is absent, then casts the
 * root to FrameLayout, so the view passed in must already come from a matching layout.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public final class CloseButtonFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ZIconFontTextView closeButton;

    public CloseButtonFrameBinding(@NonNull FrameLayout rootView, @NonNull ZIconFontTextView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseButtonFrameBinding bind(@NonNull View rootView) {
        final ZIconFontTextView closeButton = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) {
            // getResourceName turns the int ID into a readable name of the form
            // package:id/closeButton, which goes into the exception message.
            String missingId = rootView.getResources().getResourceName(R.id.closeButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final FrameLayout root = (FrameLayout) rootView;
        return new CloseButtonFrameBinding(root, closeButton);
    }
}
