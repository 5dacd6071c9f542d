/*
 * Holds the view references of a full-width button layout that has no binding variables. The
 * constructor finds the button by its id in the inflated tree and exposes it as a field.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class WideButtonBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button, 1);
    }

    @NonNull
    public final ZButton button;

    public WideButtonBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // The array has two slots, and the id map puts the view with R.id.button in slot 1. If the
        // map index changes, the cast below must change with it.
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        this.button = (ZButton) views[1];
        setRootTag(view);
        invalidateAll();
    }
}
