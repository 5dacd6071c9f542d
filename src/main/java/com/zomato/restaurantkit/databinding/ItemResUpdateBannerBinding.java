/*
 * Looks up a ZTextView with id title and a ZButton with id button under the given root in one
 * mapBindings pass at construction, and stores both in final fields.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemResUpdateBannerBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    @NonNull
    public final ZTextView title;
    @NonNull
    public final ZButton button;

    public ItemResUpdateBannerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // There are three slots: slot 0 plus the 1 and 2 assigned in sViewsWithIds; a size of 2
        // would make views[2] out of bounds.
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.title = (ZTextView) views[1];
        this.button = (ZButton) views[2];
        setRootTag(view);
        invalidateAll();
    }
}
