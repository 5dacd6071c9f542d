/*
 * Binds the views of the fragment_respage_v2 layout to typed fields. inflate creates the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order, binds the header
 * and header icons through their own binding classes, and builds the binding only when all six
 * views are found. A missing view ends the lookup with a NullPointerException that names its id,
 * and the root must be a CoordinatorLayout.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRespageV2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LayoutRespageV2HeaderBinding header;

    @NonNull
    public final LayoutRespageV2HeaderIconsBinding headerIcons;

    @NonNull
    public final RecyclerView rvResPage;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentRespageV2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout bottomContainer, @NonNull LayoutRespageV2HeaderBinding header,
            @NonNull LayoutRespageV2HeaderIconsBinding headerIcons, @NonNull RecyclerView rvResPage,
            @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomContainer = bottomContainer;
        this.header = header;
        this.headerIcons = headerIcons;
        this.rvResPage = rvResPage;
        this.shimmerView = shimmerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRespageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent used only for layout parameters, then added by hand below;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_respage_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRespageV2Binding bind(@NonNull View rootView) {
        // id tracks the view being looked up, and when a lookup fails the nested checks fall
        // through so that the message below names that id. For example, with appbar and
        // bottom_container found but header missing, the exception names R.id.header.
        int id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer != null) {
                id = R.id.header;
                // The header and header_icons includes are found as plain views and then bound by
                // their own binding classes.
                View header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    LayoutRespageV2HeaderBinding binding_header = LayoutRespageV2HeaderBinding.bind(header);
                    id = R.id.header_icons;
                    View headerIcons = ViewBindings.findChildViewById(rootView, id);
                    if (headerIcons != null) {
                        LayoutRespageV2HeaderIconsBinding binding_headerIcons =
                                LayoutRespageV2HeaderIconsBinding.bind(headerIcons);
                        id = R.id.rv_res_page;
                        RecyclerView rvResPage = ViewBindings.findChildViewById(rootView, id);
                        if (rvResPage != null) {
                            id = R.id.shimmer_view;
                            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
                            if (shimmerView != null) {
                                // Casting the root throws a ClassCastException if the layout's
                                // root is not a CoordinatorLayout.
                                return new FragmentRespageV2Binding((CoordinatorLayout) rootView, appbar,
                                        bottomContainer, binding_header, binding_headerIcons, rvResPage,
                                        shimmerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package, type and entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
