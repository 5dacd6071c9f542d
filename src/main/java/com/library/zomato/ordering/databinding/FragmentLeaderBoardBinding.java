/*
 * Binds the fragment_leader_board layout: a LinearLayout root holding three included sub-layouts,
 * a shadow image and a RecyclerView. inflate creates the tree and may attach it to a parent, then
 * bind finds each child by id. For an included sub-layout, bind passes the found view to that
 * sub-layout's own bind, so the whole nested hierarchy is checked in one pass. A missing view at
 * any depth throws before any binding is returned.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class FragmentLeaderBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutLbUserHeaderBinding llUserInfo;

    @NonNull
    public final LayoutLbMonthHeaderBinding llMonthHeader;

    @NonNull
    public final LayoutLbTooltipBinding llToolTip;

    @NonNull
    public final ImageView ivShadowTooltip;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLeaderBoardBinding(@NonNull LinearLayout rootView, @NonNull LayoutLbUserHeaderBinding llUserInfo, @NonNull LayoutLbMonthHeaderBinding llMonthHeader, @NonNull LayoutLbTooltipBinding llToolTip, @NonNull ImageView ivShadowTooltip, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llUserInfo = llUserInfo;
        this.llMonthHeader = llMonthHeader;
        this.llToolTip = llToolTip;
        this.ivShadowTooltip = ivShadowTooltip;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's root
        // rather than parent, and parent still supplies layout params. addView then attaches it. A
        // null parent with attachToParent true simply skips attaching.
        View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
        // Lookups run in this order and the first absent id is the one reported; later views are
        // not searched after a failure.
        int id;
        id = R.id.ll_user_info;
        View llUserInfoView = ViewBindings.findChildViewById(rootView, id);
        if (llUserInfoView == null) {
            throw missing(rootView, id);
        }
        // The included view becomes the nested binding's root. Its bind throws for views missing
        // inside it and names that inner id, not ll_user_info.
        LayoutLbUserHeaderBinding llUserInfo = LayoutLbUserHeaderBinding.bind(llUserInfoView);
        id = R.id.ll_month_header;
        View llMonthHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (llMonthHeaderView == null) {
            throw missing(rootView, id);
        }
        LayoutLbMonthHeaderBinding llMonthHeader = LayoutLbMonthHeaderBinding.bind(llMonthHeaderView);
        id = R.id.ll_tool_tip;
        View llToolTipView = ViewBindings.findChildViewById(rootView, id);
        if (llToolTipView == null) {
            throw missing(rootView, id);
        }
        LayoutLbTooltipBinding llToolTip = LayoutLbTooltipBinding.bind(llToolTipView);
        id = R.id.iv_shadow_tooltip;
        ImageView ivShadowTooltip = ViewBindings.findChildViewById(rootView, id);
        if (ivShadowTooltip == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentLeaderBoardBinding((LinearLayout) rootView, llUserInfo, llMonthHeader, llToolTip, ivShadowTooltip, recyclerView);
    }

    /**
     * Builds the exception for the caller to throw, naming the id by its resource name; an id
     * unknown to the resources makes getResourceName throw instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
