/*
 * Data binding for a layout with several root views, holding two rounded images that may sit under
 * any of those roots.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class ImageCollageViewBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_one, 1);
        sViewsWithIds.put(R.id.image_two, 2);
    }

    @NonNull
    public final ZRoundedImageView imageOne;
    @NonNull
    public final ZRoundedImageView imageTwo;

    public ImageCollageViewBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The first root serves as the binding's root, so roots must not be empty; mapBindings and
        // setRootTag then cover every root in the array.
        super(bindingComponent, roots[0]);
        Object[] views = mapBindings(bindingComponent, roots, 3, null, sViewsWithIds);
        this.imageOne = (ZRoundedImageView) views[1];
        this.imageTwo = (ZRoundedImageView) views[2];
        setRootTag(roots);
        invalidateAll();
    }
}
