/*
 * Exposes the rating text view of an inflated layout as a final field, found once in the
 * constructor, with pending-binding state tracked by LayoutOnlyBinding.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemRatingBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rating, 1);
    }

    @NonNull
    public final ZTextView rating;

    public ItemRatingBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.rating = (ZTextView) views[1];
        setRootTag(view);
        // Runs last so hasPendingBindings reports true until executeBindings clears dirtyFlags
        // back to 0.
        invalidateAll();
    }
}
