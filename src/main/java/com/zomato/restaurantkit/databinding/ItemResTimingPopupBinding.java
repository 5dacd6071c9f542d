/*
 * Binds two ZTextViews, with ids day and timing, from the given root into final fields in one tree
 * walk at construction, then tags the root with this binding.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemResTimingPopupBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order matters: day reads views[1] and timing reads views[2], so swapping these
        // numbers swaps the fields.
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.timing, 2);
    }

    @NonNull
    public final ZTextView day;
    @NonNull
    public final ZTextView timing;

    public ItemResTimingPopupBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.day = (ZTextView) views[1];
        this.timing = (ZTextView) views[2];
        setRootTag(view);
        invalidateAll();
    }
}
