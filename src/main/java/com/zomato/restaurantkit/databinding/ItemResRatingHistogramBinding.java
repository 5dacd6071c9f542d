/*
 * Looks up the RecyclerView with id bars once, in the constructor, by walking the given root view,
 * and exposes it as a final field; the root is then tagged with this binding.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;

public final class ItemResRatingHistogramBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the view id to array slot 1; it is filled once at class load and shared by every
        // instance.
        sViewsWithIds.put(R.id.bars, 1);
    }

    @NonNull
    public final RecyclerView bars;

    public ItemResRatingHistogramBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.bars = (RecyclerView) views[1];
        setRootTag(view);
        invalidateAll();
    }
}
