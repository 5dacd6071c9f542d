/*
 * Binds the layout_lb_user_header layout, which contains two included sub-layouts under a
 * LinearLayout root. bind finds each included view by id and hands it to the matching
 * sub-binding's bind, so the top and bottom containers and their own children are all checked
 * here. FragmentLeaderBoardBinding.bind in turn calls this bind with its ll_user_info view, making
 * this the middle level of a three-deep chain of bindings.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

public final class LayoutLbUserHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutLbTopContainerBinding llTopContainer;

    @NonNull
    public final LayoutLbBottomContainerBinding llBottomContainer;

    private LayoutLbUserHeaderBinding(@NonNull LinearLayout rootView, @NonNull LayoutLbTopContainerBinding llTopContainer, @NonNull LayoutLbBottomContainerBinding llBottomContainer) {
        this.rootView = rootView;
        this.llTopContainer = llTopContainer;
        this.llBottomContainer = llBottomContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLbUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns this layout's root for bind. addView attaches it afterwards
        // only when attachToParent is true and parent is not null.
        View root = inflater.inflate(R.layout.layout_lb_user_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLbUserHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The top container is found and fully bound before the bottom one is searched. A gap
        // inside the top container therefore throws from LayoutLbTopContainerBinding.bind, naming
        // the inner id, before ll_bottom_container is looked at.
        id = R.id.ll_top_container;
        View llTopContainerView = ViewBindings.findChildViewById(rootView, id);
        if (llTopContainerView == null) {
            throw missing(rootView, id);
        }
        LayoutLbTopContainerBinding llTopContainer = LayoutLbTopContainerBinding.bind(llTopContainerView);
        id = R.id.ll_bottom_container;
        View llBottomContainerView = ViewBindings.findChildViewById(rootView, id);
        if (llBottomContainerView == null) {
            throw missing(rootView, id);
        }
        LayoutLbBottomContainerBinding llBottomContainer = LayoutLbBottomContainerBinding.bind(llBottomContainerView);
        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new LayoutLbUserHeaderBinding((LinearLayout) rootView, llTopContainer, llBottomContainer);
    }

    /**
     * Builds the exception for bind to throw, naming the absent id by its resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
