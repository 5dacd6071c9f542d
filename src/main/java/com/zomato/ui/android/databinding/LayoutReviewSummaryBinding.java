/*
 * Holds a rating text view and a summary text view from an inflated layout as final fields, both
 * found in one call at construction.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LayoutReviewSummaryBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rating, 1);
        sViewsWithIds.put(R.id.summary, 2);
    }

    @NonNull
    public final ZTextView rating;
    @NonNull
    public final ZTextView summary;

    public LayoutReviewSummaryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // With three slots, rating takes 1 and summary takes 2 from the ID table, and this class
        // never reads slot 0.
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.rating = (ZTextView) views[1];
        this.summary = (ZTextView) views[2];
        setRootTag(view);
        invalidateAll();
    }
}
