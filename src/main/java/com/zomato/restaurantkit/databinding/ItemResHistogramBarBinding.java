/*
 * View binding for one histogram bar row, holding its label and count texts, both looked up once
 * when the binding is built.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemResHistogramBarBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot of the views array filled by mapBindings; slot 0 is not read
        // here.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.count, 2);
    }

    @NonNull
    public final ZTextView label;
    @NonNull
    public final ZTextView count;

    public ItemResHistogramBarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Size 3 is one more than the highest slot, 2; a layout lacking an id leaves its slot and
        // field null.
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.label = (ZTextView) views[1];
        this.count = (ZTextView) views[2];
        // Tags the root so the binding can be found from the view, then asks for a first binding
        // pass.
        setRootTag(view);
        invalidateAll();
    }
}
