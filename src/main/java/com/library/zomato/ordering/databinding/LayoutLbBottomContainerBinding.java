/*
 * Binds the layout_lb_bottom_container layout: a FrameLayout and a CheckBox under a LinearLayout
 * root. LayoutLbUserHeaderBinding.bind calls bind here with its included view, while inflate
 * builds the layout on its own. Either path checks both children before a binding exists.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class LayoutLbBottomContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flUserBottomContainer;

    @NonNull
    public final CheckBox cbLeaderboard;

    private LayoutLbBottomContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flUserBottomContainer, @NonNull CheckBox cbLeaderboard) {
        this.rootView = rootView;
        this.flUserBottomContainer = flUserBottomContainer;
        this.cbLeaderboard = cbLeaderboard;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLbBottomContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return this layout's root rather than parent.
        // parent, when given, still shapes the layout params, and addView attaches it only when
        // both attachToParent and parent allow.
        View root = inflater.inflate(R.layout.layout_lb_bottom_container, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLbBottomContainerBinding bind(@NonNull View rootView) {
        int id;
        // fl_user_bottom_container is checked before cb_leaderboard, so if both are absent only
        // fl_user_bottom_container is reported.
        id = R.id.fl_user_bottom_container;
        FrameLayout flUserBottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (flUserBottomContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.cb_leaderboard;
        CheckBox cbLeaderboard = ViewBindings.findChildViewById(rootView, id);
        if (cbLeaderboard == null) {
            throw missing(rootView, id);
        }
        // The cast fails with ClassCastException if the view passed in is not a LinearLayout, for
        // example when an include points at another layout.
        return new LayoutLbBottomContainerBinding((LinearLayout) rootView, flUserBottomContainer, cbLeaderboard);
    }

    /**
     * Returns, rather than throws, the exception so call sites read as throw missing(...); the
     * message carries the id's resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
