/*
 * Data binding for a layout with one RecyclerView; the constructor maps the view tree and keeps
 * that list as a field.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;

public final class ActivityNitroRecyclerViewBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The key is the view id and the value is its index in the array mapBindings returns; the
        // size 2 passed there leaves room for index 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityNitroRecyclerViewBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.recyclerView = (RecyclerView) views[1];
        setRootTag(view);
        invalidateAll();
    }
}
