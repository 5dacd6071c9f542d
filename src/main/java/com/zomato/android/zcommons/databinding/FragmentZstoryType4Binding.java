/*
 * View binding for the fragment_zstory_type4 layout, whose FrameLayout root holds a
 * ZStoryProgressView. inflate builds the view tree and passes it to bind, which finds the progress
 * view by id and wraps both views in a binding.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.android.zcommons.zStories.ZStoryProgressView;

public final class FragmentZstoryType4Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ZStoryProgressView storyProgressView;

    public FragmentZstoryType4Binding(@NonNull FrameLayout rootView, @NonNull ZStoryProgressView storyProgressView) {
        this.rootView = rootView;
        this.storyProgressView = storyProgressView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZstoryType4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params, then adds the
        // view by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_zstory_type4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZstoryType4Binding bind(@NonNull View rootView) {
        int id = R.id.story_progress_view;
        ZStoryProgressView storyProgressView = ViewBindings.findChildViewById(rootView, id);
        // Fails at bind time, naming the missing id, instead of returning a binding with a null
        // field.
        if (storyProgressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast expects a FrameLayout root. Any other root type throws ClassCastException.
        return new FragmentZstoryType4Binding((FrameLayout) rootView, storyProgressView);
    }
}
