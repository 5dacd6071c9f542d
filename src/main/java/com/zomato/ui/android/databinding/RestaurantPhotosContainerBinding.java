/*
 * Gives typed access to the photos RecyclerView inside an inflated layout, found once at
 * construction; it sets no adapter or items itself.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;

public final class RestaurantPhotosContainerBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.photos, 1);
    }

    @NonNull
    public final RecyclerView photos;

    public RestaurantPhotosContainerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Size 2 fits slot 1, where sViewsWithIds puts R.id.photos, and slot 0 goes unread.
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.photos = (RecyclerView) views[1];
        setRootTag(view);
        invalidateAll();
    }
}
