/*
 * View binding whose only member is the player controls' root FrameLayout; getRoot returns that
 * same frame, so hosts attach, show or hide the controls through it.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root-only binding of the player's controls, nested in VideoPlayerBinding.
 */
public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PlayerControlsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
