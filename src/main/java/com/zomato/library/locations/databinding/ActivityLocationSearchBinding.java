/*
 * Binds the location search screen's layout to typed fields: a FrameLayout root holding a search
 * input, a result list and an overlay view. inflate builds the layout with no parent and hands it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only once all
 * three are found. getRoot returns the root that bind received.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

public final class ActivityLocationSearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View searchOverlay;

    public ActivityLocationSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText searchInput,
            @NonNull RecyclerView recyclerView, @NonNull View searchOverlay) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.searchOverlay = searchOverlay;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_location_search, null, false));
    }

    @NonNull
    public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
        // id always holds the id last tried, so the error names exactly the view that failed. For
        // example, if the input is found but the list is not, the message names the list's id.
        int id = R.id.location_search_input;
        EditText searchInput = rootView.findViewById(id);
        if (searchInput != null) {
            id = R.id.location_search_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.location_search_overlay;
                View searchOverlay = rootView.findViewById(id);
                if (searchOverlay != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // FrameLayout fails here with ClassCastException.
                    return new ActivityLocationSearchBinding((FrameLayout) rootView, searchInput, recyclerView,
                            searchOverlay);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
