/*
 * Wraps a single view as a binding with no child lookups, so bind never throws and getRoot returns
 * exactly the view passed in.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutV2Type57OuterRightActionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutV2Type57OuterRightActionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutV2Type57OuterRightActionBinding bind(@NonNull View rootView) {
        return new LayoutV2Type57OuterRightActionBinding(rootView);
    }
}
