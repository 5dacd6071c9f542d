/*
 * Holds typed references to a list screen rooted in a SwipeRefreshLayout: an app bar, a back icon,
 * a button, two container layouts and a touch-intercepting recycler view. It has no bind method,
 * so whoever calls the constructor must locate every view, and the constructor stores them without
 * checks.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;

public final class RefreshableListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ZButton button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ZIconFontTextView backButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Has the same type as rootView but comes in as a separate parameter; nothing here requires
     * the two to be the same object.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshableListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ZButton button,
            @NonNull ConstraintLayout container, @NonNull AppBarLayout appBar,
            @NonNull LinearLayout contentContainer, @NonNull ZIconFontTextView backButton,
            @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns rootView, not refreshLayout, as the ViewBinding root.
        return rootView;
    }
}
