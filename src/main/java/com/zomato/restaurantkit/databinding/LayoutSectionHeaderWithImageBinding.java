/*
 * Looks up a ZRoundedImageView with id image and a ZTextView with id title under the given root in
 * one mapBindings walk at construction, and stores both in final fields before tagging the root.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LayoutSectionHeaderWithImageBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final ZRoundedImageView image;
    @NonNull
    public final ZTextView title;

    public LayoutSectionHeaderWithImageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.image = (ZRoundedImageView) views[1];
        // title reads slot 2 and image reads slot 1, matching the map above; changing one number
        // without the other reads the wrong view.
        this.title = (ZTextView) views[2];
        setRootTag(view);
        invalidateAll();
    }
}
