/*
 * Binds the two children of the fragment_z_photo layout, a ViewPager2 and a TextView under a
 * FrameLayout root, into typed fields. inflate creates the layout detached from any parent, adds
 * it to the parent only when asked, and passes it to bind. bind looks up each child by ID and
 * constructs the binding only when both are found; otherwise it throws, naming the ID that failed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.R;

public final class FragmentZPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 photoPager;

    @NonNull
    public final TextView photoPrevious;

    private FragmentZPhotoBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 photoPager,
            @NonNull TextView photoPrevious) {
        this.rootView = rootView;
        this.photoPager = photoPager;
        this.photoPrevious = photoPrevious;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed to inflate as false, so inflate returns the layout's own root
        // rather than the parent, and bind can cast that root to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_z_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZPhotoBinding bind(@NonNull View rootView) {
        int id = R.id.photo_pager;
        ViewPager2 photoPager = ViewBindings.findChildViewById(rootView, id);
        if (photoPager != null) {
            id = R.id.photo_previous;
            TextView photoPrevious = ViewBindings.findChildViewById(rootView, id);
            if (photoPrevious != null) {
                return new FragmentZPhotoBinding((FrameLayout) rootView, photoPager, photoPrevious);
            }
        }
        // id still holds the lookup that returned null, photo_pager or photo_previous, so the
        // message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
