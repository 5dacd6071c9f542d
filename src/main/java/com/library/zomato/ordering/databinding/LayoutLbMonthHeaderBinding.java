/*
 * Binds the layout_lb_month_header layout: a month TextView and a shadow ImageView under a
 * LinearLayout root. FragmentLeaderBoardBinding.bind feeds it the included view found by
 * ll_month_header, while inflate creates it alone. bind requires both children and throws on the
 * first one absent.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class LayoutLbMonthHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final ImageView ivShadow;

    private LayoutLbMonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth, @NonNull ImageView ivShadow) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
        this.ivShadow = ivShadow;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLbMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns this layout's root, which bind needs. Attaching is then
        // done by addView only when attachToParent is true and parent is not null.
        View root = inflater.inflate(R.layout.layout_lb_month_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLbMonthHeaderBinding bind(@NonNull View rootView) {
        int id;
        // tv_month is checked first; if it is absent, iv_shadow is never searched and the message
        // names tv_month.
        id = R.id.tv_month;
        TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
        if (tvMonth == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_shadow;
        ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
        if (ivShadow == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException when the bound root is not a LinearLayout.
        return new LayoutLbMonthHeaderBinding((LinearLayout) rootView, tvMonth, ivShadow);
    }

    /**
     * Builds the exception for bind to throw, naming the absent id by its resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
