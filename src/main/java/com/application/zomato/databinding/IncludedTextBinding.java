package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding of an included layout that is a single ZTextView, so its root and its text view are the
 * same view.
 */
public final class IncludedTextBinding implements ViewBinding {
    @NonNull
    private final ZTextView rootView;

    @NonNull
    public final ZTextView textView;

    public IncludedTextBinding(@NonNull ZTextView rootView, @NonNull ZTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ZTextView getRoot() {
        return rootView;
    }
}
