/*
 * Holds typed references to the views of a CoordinatorLayout-rooted page: an app bar with a
 * collapsing toolbar and its title row, sticky top and bottom containers, a RecyclerView with
 * shimmer and error views, a loader button, and an included progress layout. The class provides
 * bind but no inflate, so callers inflate the layout themselves and pass its root to bind. bind
 * looks up the children one by one in a fixed order inside a labelled block and leaves the block
 * at the first missing one. Only when every lookup succeeds does it build the binding, wrapping
 * the pay_bill_anim view in its own DineActionProgressBinding.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.databinding.DineActionProgressBinding;
import com.zomato.ui.atomiclib.atom.ShimmerView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

/**
 * Views of the pay-bill page's layout, fragment_zomato_pay_v3_cart_sdk; payBillAnim binds the
 * included progress row.
 */
public final class ZomatoPayV3CartBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to CoordinatorLayout; getRoot returns it with that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ImageView toolbarArrowBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView ribbonText;
    @NonNull
    public final FrameLayout stickyToolbar;
    @NonNull
    public final LinearLayout topStickyContainer;
    /**
     * bind finds the list, its shimmer placeholder and its error text as three independent views.
     * Nothing in this class sets their visibility, so choosing which one shows is left to the code
     * that uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerView shimmerView;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final LinearLayout bottomStickyContainer;
    /**
     * Typed as a plain View, so any widget class placed under bottom_shadow satisfies the lookup.
     */
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final FrameLayout cardBottomContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ZButtonWithLoader buttonWithLoader;
    @NonNull
    public final FrameLayout noCvvFlowContainer;
    /**
     * A nested binding rather than a view. bind finds the pay_bill_anim view and passes it to
     * DineActionProgressBinding.bind, so callers reach the included layout's children through this
     * object.
     */
    @NonNull
    public final DineActionProgressBinding payBillAnim;

    /**
     * Private: instances come only from bind, which has already checked that every argument is
     * non-null before calling this constructor.
     */
    private ZomatoPayV3CartBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull LinearLayout toolbar, @NonNull ImageView toolbarArrowBack, @NonNull TextView toolbarTitle, @NonNull TextView headerTitle, @NonNull TextView ribbonText, @NonNull FrameLayout stickyToolbar, @NonNull LinearLayout topStickyContainer, @NonNull RecyclerView recyclerView, @NonNull ShimmerView shimmerView, @NonNull TextView errorView, @NonNull LinearLayout bottomStickyContainer, @NonNull View bottomShadow, @NonNull FrameLayout cardBottomContainer, @NonNull LinearLayout bottomContainer, @NonNull ZButtonWithLoader buttonWithLoader, @NonNull FrameLayout noCvvFlowContainer, @NonNull DineActionProgressBinding payBillAnim) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapseToolbar = collapseToolbar;
        this.toolbar = toolbar;
        this.toolbarArrowBack = toolbarArrowBack;
        this.toolbarTitle = toolbarTitle;
        this.headerTitle = headerTitle;
        this.ribbonText = ribbonText;
        this.stickyToolbar = stickyToolbar;
        this.topStickyContainer = topStickyContainer;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.errorView = errorView;
        this.bottomStickyContainer = bottomStickyContainer;
        this.bottomShadow = bottomShadow;
        this.cardBottomContainer = cardBottomContainer;
        this.bottomContainer = bottomContainer;
        this.buttonWithLoader = buttonWithLoader;
        this.noCvvFlowContainer = noCvvFlowContainer;
        this.payBillAnim = payBillAnim;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be the page's CoordinatorLayout root. A child that is found but has the
     * wrong class throws ClassCastException at its assignment. A child that is absent ends the
     * search instead.
     */
    @NonNull
    public static ZomatoPayV3CartBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error names the first ID that returned null.
        int id = R.id.app_bar;
        // The labelled block works as a single exit: every failed lookup breaks out of it to the
        // shared throw below. Only running through all the checks reaches the return.
        missingId: {
            id = R.id.app_bar;
            // Lookups run from the app bar down to the progress layout. For example, if both
            // ribbon_text and error_view are absent, the break at ribbon_text fires first and the
            // message names ribbon_text.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.collapse_toolbar;
            CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapseToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_arrow_back;
            ImageView toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarArrowBack == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.ribbon_text;
            TextView ribbonText = ViewBindings.findChildViewById(rootView, id);
            if (ribbonText == null) {
                break missingId;
            }
            id = R.id.sticky_toolbar;
            FrameLayout stickyToolbar = ViewBindings.findChildViewById(rootView, id);
            if (stickyToolbar == null) {
                break missingId;
            }
            id = R.id.top_sticky_container;
            LinearLayout topStickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (topStickyContainer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.shimmer_view;
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.bottom_sticky_container;
            LinearLayout bottomStickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomStickyContainer == null) {
                break missingId;
            }
            id = R.id.bottom_shadow;
            // No cast narrower than View applies here, unlike the typed lookups around it.
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }
            id = R.id.card_bottom_container;
            FrameLayout cardBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardBottomContainer == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.button_with_loader;
            ZButtonWithLoader buttonWithLoader = ViewBindings.findChildViewById(rootView, id);
            if (buttonWithLoader == null) {
                break missingId;
            }
            id = R.id.no_cvv_flow_container;
            FrameLayout noCvvFlowContainer = ViewBindings.findChildViewById(rootView, id);
            if (noCvvFlowContainer == null) {
                break missingId;
            }
            id = R.id.pay_bill_anim;
            // Looked up as a plain View because it is the root of an included layout. It becomes a
            // binding only in the constructor call, after every other lookup has succeeded.
            View payBillAnim = ViewBindings.findChildViewById(rootView, id);
            if (payBillAnim == null) {
                break missingId;
            }
            // The cast here is what requires rootView itself to be a CoordinatorLayout. The nested
            // progress binding is created last, as an argument to the constructor.
            return new ZomatoPayV3CartBinding((CoordinatorLayout) rootView, appBar, collapseToolbar, toolbar, toolbarArrowBack, toolbarTitle, headerTitle, ribbonText, stickyToolbar, topStickyContainer, recyclerView, shimmerView, errorView, bottomStickyContainer, bottomShadow, cardBottomContainer, bottomContainer, buttonWithLoader, noCvvFlowContainer, DineActionProgressBinding.bind(payBillAnim));
        }
        // Reached only through a break. getResourceName turns the numeric ID left in id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
