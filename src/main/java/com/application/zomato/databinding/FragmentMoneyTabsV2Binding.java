package com.application.zomato.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.lib.utils.SwipeRefreshLayout;

/**
 * Binding of fragment_money_tabs_v2. MoneyTabsFragmentV2 checks the required views itself and
 * builds this from the root.
 */
public final class FragmentMoneyTabsV2Binding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    public FragmentMoneyTabsV2Binding(@NonNull SwipeRefreshLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
