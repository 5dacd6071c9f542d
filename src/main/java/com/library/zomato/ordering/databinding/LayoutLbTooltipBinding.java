/*
 * Binds the layout_lb_tooltip layout: an inner LinearLayout and the tooltip TextView under a
 * LinearLayout root. FragmentLeaderBoardBinding.bind supplies the included ll_tool_tip view, while
 * inflate builds the layout standalone. Both children must exist or bind throws, naming the first
 * one absent.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class LayoutLbTooltipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout parentTooltip;

    @NonNull
    public final TextView tvTooltip;

    private LayoutLbTooltipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentTooltip, @NonNull TextView tvTooltip) {
        this.rootView = rootView;
        this.parentTooltip = parentTooltip;
        this.tvTooltip = tvTooltip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLbTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root for bind.
        // parent, if non-null, gives layout params, and addView attaches it when asked.
        View root = inflater.inflate(R.layout.layout_lb_tooltip, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLbTooltipBinding bind(@NonNull View rootView) {
        int id;
        // parent_tooltip is looked up before tv_tooltip, so when both are absent only
        // parent_tooltip is reported.
        id = R.id.parent_tooltip;
        LinearLayout parentTooltip = ViewBindings.findChildViewById(rootView, id);
        if (parentTooltip == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_tooltip;
        TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
        if (tvTooltip == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new LayoutLbTooltipBinding((LinearLayout) rootView, parentTooltip, tvTooltip);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName converts the int id to a
     * readable name and throws NotFoundException for an unknown id.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
