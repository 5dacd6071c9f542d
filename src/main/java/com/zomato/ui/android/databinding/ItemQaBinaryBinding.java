/*
 * Captures a question text view and two buttons, yes and no, from an inflated layout at
 * construction and exposes all three as final fields; the binding itself attaches no listeners.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ItemQaBinaryBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.yes_button, 2);
        sViewsWithIds.put(R.id.no_button, 3);
    }

    @NonNull
    public final ZTextView question;
    @NonNull
    public final ZButton yesButton;
    @NonNull
    public final ZButton noButton;

    public ItemQaBinaryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Four slots, 0 to 3, hold question at 1, yes_button at 2 and no_button at 3, matching the
        // IDs put above. Adding a view needs a new ID entry and a larger count.
        Object[] views = mapBindings(bindingComponent, view, 4, null, sViewsWithIds);
        this.question = (ZTextView) views[1];
        this.yesButton = (ZButton) views[2];
        this.noButton = (ZButton) views[3];
        setRootTag(view);
        invalidateAll();
    }
}
