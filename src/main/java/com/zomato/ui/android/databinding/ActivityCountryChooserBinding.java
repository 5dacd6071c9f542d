/*
 * View binding for the country chooser layout. inflate creates the layout with no parent and hands
 * it to bind, which finds the search field, the no-results text and the list under the root and
 * exposes them as fields. A failed lookup throws an exception that names the missing id, and
 * getRoot gives back the LinearLayout root.
 */
package com.zomato.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class ActivityCountryChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TextView noResultsText;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityCountryChooserBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
            @NonNull TextView noResultsText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.noResultsText = noResultsText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout attributes are not applied until it is added
        // somewhere, as setContentView does.
        return bind(inflater.inflate(R.layout.activity_country_chooser, null, false));
    }

    @NonNull
    public static ActivityCountryChooserBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found. If the search field is found but no_results_text is not, the message names
        // no_results_text.
        int id = R.id.search_edit_text;
        EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
        if (searchEditText != null) {
            id = R.id.no_results_text;
            TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsText != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new ActivityCountryChooserBinding((LinearLayout) rootView, searchEditText, noResultsText,
                            recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
