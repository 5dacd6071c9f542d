/*
 * Binds a progress row of three required children, a progress bar, a cancel button and a title,
 * under a LinearLayout root. bind looks the three up in a fixed order and stops at the first one
 * not found. It reports that view's resource name in a NullPointerException, and on success casts
 * the root and stores all four views in final fields.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class DineActionProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZProgressBar progressBar;

    @NonNull
    public final ZButton cancelButton;

    @NonNull
    public final ZTextView title;

    public DineActionProgressBinding(@NonNull LinearLayout rootView, @NonNull ZProgressBar progressBar,
            @NonNull ZButton cancelButton, @NonNull ZTextView title) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DineActionProgressBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so the throw below names the one that
        // failed. It starts at the progress bar so that a failure on the first step is reported
        // correctly too.
        int id = R.id.dineActionProgressBar;
        missingId: {
            ZProgressBar progressBar = (ZProgressBar) ViewBindings.findChildViewById(rootView, R.id.dineActionProgressBar);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.dineActionProgressCancel;
            ZButton cancelButton = (ZButton) ViewBindings.findChildViewById(rootView, R.id.dineActionProgressCancel);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.dineActionProgressTitle;
            ZTextView title = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.dineActionProgressTitle);
            if (title == null) {
                break missingId;
            }
            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException only after all three children were found.
            return new DineActionProgressBinding((LinearLayout) rootView, progressBar, cancelButton, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
