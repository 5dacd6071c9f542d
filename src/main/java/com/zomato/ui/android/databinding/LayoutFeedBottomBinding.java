/*
 * Binds a like text view and a comment text view from a layout inflated into several root views,
 * rather than one, and keeps both as final fields.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LayoutFeedBottomBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.like_text, 1);
        sViewsWithIds.put(R.id.comment_text, 2);
    }

    @NonNull
    public final ZTextView likeText;
    @NonNull
    public final ZTextView commentText;

    public LayoutFeedBottomBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots[0] serves as the base class's root, so an empty array throws
        // ArrayIndexOutOfBoundsException here.
        super(bindingComponent, roots[0]);
        // Searches the whole roots array, not only the first root, and fills slot 1 with like_text
        // and slot 2 with comment_text.
        Object[] views = mapBindings(bindingComponent, roots, 3, null, sViewsWithIds);
        this.likeText = (ZTextView) views[1];
        this.commentText = (ZTextView) views[2];
        setRootTag(roots);
        invalidateAll();
    }
}
