/*
 * Holds direct references to the views of the activity_res_menu_cart layout, so callers reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id, throws as soon as one is absent, and only then constructs the
 * instance, so a returned binding never holds a null view. getRoot returns the CoordinatorLayout
 * that bind received, and the other views are public final fields set once.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;

public final class ActivityResMenuCartBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout resAppBar;

    @NonNull
    public final ZLottieAnimationView headerLottie;

    @NonNull
    public final TextView resHeaderTitle;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final LinearLayout toolbarRestaurant;

    @NonNull
    public final TextView restaurantNameToolbar;

    @NonNull
    public final TextView subtitleSwitcher;

    @NonNull
    public final View resHeaderShadow;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private ActivityResMenuCartBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout resAppBar,
            @NonNull ZLottieAnimationView headerLottie, @NonNull TextView resHeaderTitle,
            @NonNull FrameLayout toolbarContainer, @NonNull LinearLayout toolbarRestaurant,
            @NonNull TextView restaurantNameToolbar, @NonNull TextView subtitleSwitcher,
            @NonNull View resHeaderShadow, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.resAppBar = resAppBar;
        this.headerLottie = headerLottie;
        this.resHeaderTitle = resHeaderTitle;
        this.toolbarContainer = toolbarContainer;
        this.toolbarRestaurant = toolbarRestaurant;
        this.restaurantNameToolbar = restaurantNameToolbar;
        this.subtitleSwitcher = subtitleSwitcher;
        this.resHeaderShadow = resHeaderShadow;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResMenuCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the inflated layout's own root is
        // returned and handed to bind. With no parent, that root's layout_ attributes get no
        // layout params, and the caller must place getRoot() in a window or container itself.
        return bind(inflater.inflate(R.layout.activity_res_menu_cart, null, false));
    }

    @NonNull
    public static ActivityResMenuCartBinding bind(@NonNull View rootView) {
        // The single id variable is updated before each lookup, so the id handed to missing is the
        // one that failed. Checks run in this order and stop at the first gap: if res_app_bar is
        // found but header_lottie is not, the message names header_lottie and the later views are
        // never searched.
        int id = R.id.res_app_bar;
        AppBarLayout resAppBar = ViewBindings.findChildViewById(rootView, id);
        if (resAppBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.header_lottie;
        ZLottieAnimationView headerLottie = ViewBindings.findChildViewById(rootView, id);
        if (headerLottie == null) {
            throw missing(rootView, id);
        }
        id = R.id.res_header_title;
        TextView resHeaderTitle = ViewBindings.findChildViewById(rootView, id);
        if (resHeaderTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.toolbar_container;
        FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (toolbarContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.toolbar_restaurant;
        LinearLayout toolbarRestaurant = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRestaurant == null) {
            throw missing(rootView, id);
        }
        id = R.id.restaurant_name_toolbar;
        TextView restaurantNameToolbar = ViewBindings.findChildViewById(rootView, id);
        if (restaurantNameToolbar == null) {
            throw missing(rootView, id);
        }
        id = R.id.subtitle_switcher;
        TextView subtitleSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (subtitleSwitcher == null) {
            throw missing(rootView, id);
        }
        id = R.id.res_header_shadow;
        View resHeaderShadow = ViewBindings.findChildViewById(rootView, id);
        if (resHeaderShadow == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        // findChildViewById searches only beneath rootView, never rootView itself.
        return new ActivityResMenuCartBinding((CoordinatorLayout) rootView, resAppBar, headerLottie, resHeaderTitle,
                toolbarContainer, toolbarRestaurant, restaurantNameToolbar, subtitleSwitcher, resHeaderShadow,
                recyclerView);
    }

    /**
     * Returns the exception rather than throwing it, so each call site can write throw
     * missing(...) as an unconditional throw. getResourceName turns the int id into its full
     * resource name for the message, and it throws Resources.NotFoundException for an id it does
     * not know.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
