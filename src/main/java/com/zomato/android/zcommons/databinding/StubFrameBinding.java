/*
 * Wraps a FrameLayout root for ViewBinding and returns it unchanged from getRoot. The constructor
 * also takes a ViewStub.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StubFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public StubFrameBinding(@NonNull FrameLayout rootView, @NonNull ViewStub stub) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
