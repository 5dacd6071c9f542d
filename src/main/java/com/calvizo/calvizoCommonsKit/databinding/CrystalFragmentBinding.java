/*
 * View binding for crystal_fragment. inflate builds the layout without attaching it, adds it to
 * the parent only on request, and hands the root to bind. bind finds the header title, the list
 * and the loading view by id, then wraps them with the root as a FrameLayout. When any of the
 * three is absent, bind throws a NullPointerException naming the missing id.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

public final class CrystalFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so the layout may use any view type for it.
     */
    @NonNull
    public final View loadingView;

    public CrystalFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTitle,
            @NonNull RecyclerView recyclerView, @NonNull View loadingView) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CrystalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still takes layout params from parent, and the root is added
        // by hand below only when asked.
        View root = inflater.inflate(R.layout.crystal_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrystalFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the view that
        // was not found.
        int id = R.id.crystal_header_title;
        TextView headerTitle = rootView.findViewById(id);
        if (headerTitle != null) {
            id = R.id.crystal_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.crystal_loading_view;
                View loadingView = rootView.findViewById(id);
                if (loadingView != null) {
                    // The root must be a FrameLayout, or this cast throws ClassCastException.
                    return new CrystalFragmentBinding((FrameLayout) rootView, headerTitle, recyclerView, loadingView);
                }
            }
        }
        // If crystal_recycler_view is the view not found, the message ends with its full resource
        // name, such as package:id/crystal_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
