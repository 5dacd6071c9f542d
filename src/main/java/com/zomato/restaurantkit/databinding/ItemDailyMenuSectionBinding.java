/*
 * View binding for a daily menu section item, holding its title text and the recycler view of
 * dishes, both looked up once when the binding is built.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.LayoutOnlyBinding;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemDailyMenuSectionBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot of the views array filled by mapBindings; slot 0 is not read
        // here.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.dishes, 2);
    }

    @NonNull
    public final ZTextView title;
    @NonNull
    public final RecyclerView dishes;

    public ItemDailyMenuSectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Size 3 is one more than the highest slot, 2; a layout lacking an id leaves its slot and
        // field null.
        Object[] views = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        this.title = (ZTextView) views[1];
        this.dishes = (RecyclerView) views[2];
        // Tags the root so the binding can be found again from the view, then asks for a first
        // binding pass.
        setRootTag(view);
        invalidateAll();
    }
}
