/*
 * Holds the view references of an action layout whose content is several root views. The
 * constructor searches all of the roots for the icon and title ids and exposes both as fields.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ZactionviewBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final ZIconFontTextView icon;
    @NonNull
    public final ZTextView title;

    public ZactionviewBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // An empty roots array fails here, because the superclass is handed the first root.
        super(bindingComponent, roots[0]);
        // Three slots are used: slot 1 takes the icon and slot 2 the title. Every root is
        // searched, so the two views may sit under different roots.
        Object[] views = mapBindings(bindingComponent, roots, 3, null, sViewsWithIds);
        this.icon = (ZIconFontTextView) views[1];
        this.title = (ZTextView) views[2];
        // Every root is tagged with this binding, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }
}
