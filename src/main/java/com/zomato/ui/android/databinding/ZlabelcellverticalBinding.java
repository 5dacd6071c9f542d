/*
 * Holds the view references of the vertical label cell layout, which is made of one or more root
 * views. The constructor searches the roots for the label id and exposes the view as a field.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ZlabelcellverticalBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
    }

    @NonNull
    public final ZTextView label;

    public ZlabelcellverticalBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots[0]);
        // The array has two slots, and the id map puts R.id.label in slot 1. Every root is
        // searched, so the label may sit under any of them.
        Object[] views = mapBindings(bindingComponent, roots, 2, null, sViewsWithIds);
        this.label = (ZTextView) views[1];
        setRootTag(roots);
        invalidateAll();
    }
}
