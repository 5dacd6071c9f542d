/*
 * Resolves two ZTextViews, with ids name and review, from the given root in one mapBindings pass
 * at construction, and keeps them in final fields before tagging the root.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class UserReviewSnippetBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
        // review takes slot 2 and name takes slot 1; the array size 3 in the constructor must stay
        // above the highest slot.
        sViewsWithIds.put(R.id.review, 2);
    }

    @NonNull
    public final ZTextView name;
    @NonNull
    public final ZTextView review;

    public UserReviewSnippetBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.name = (ZTextView) views[1];
        this.review = (ZTextView) views[2];
        setRootTag(view);
        invalidateAll();
    }
}
