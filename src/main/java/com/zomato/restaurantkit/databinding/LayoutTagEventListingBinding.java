/*
 * Finds the ZTextView with id tag under the inflated root during construction, keeps it in a final
 * field and tags the root so the binding can be fetched from it.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LayoutTagEventListingBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tag, 1);
    }

    @NonNull
    public final ZTextView tag;

    public LayoutTagEventListingBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Array size 2 covers slot 1 mapped above; views[0] is not read here.
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.tag = (ZTextView) views[1];
        setRootTag(view);
        invalidateAll();
    }
}
