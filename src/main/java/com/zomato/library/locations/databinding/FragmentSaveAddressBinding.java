/*
 * Binds the save address screen's layout: a FrameLayout root with content and footer containers, a
 * loading view, a navigation icon and a list. inflate inflates without attaching, adds the root to
 * the parent when attachToParent is true, and passes it to bind. bind looks up the five children
 * in a fixed order inside a labelled block and returns the binding from inside that block. The
 * code after the block therefore runs only when some lookup has failed.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

public final class FragmentSaveAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ImageView navIcon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The root layout itself, the same view getRoot returns.
     */
    @NonNull
    public final FrameLayout rootContainer;

    private FragmentSaveAddressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout footerContainer, @NonNull View loadingView, @NonNull ImageView navIcon,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.loadingView = loadingView;
        this.navIcon = navIcon;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_save_address, parent, false);
        // Only attachToParent is tested here, so a caller passing true must also pass a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id that the view does not hold.
     */
    @NonNull
    public static FragmentSaveAddressBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup and breaks out on null, so the later lookups are
        // skipped. For example, with both containers present but no loading view, id is left at
        // R.id.loading_view when control reaches the throw.
        int id = R.id.content_container;
        missingId: {
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.footer_container;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.nav_icon;
            ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
            if (navIcon == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root needs no lookup because it is the view passed in. This cast is the only
            // check that the layout's root is a FrameLayout, and it fails with ClassCastException
            // otherwise.
            FrameLayout rootContainer = (FrameLayout) rootView;
            return new FragmentSaveAddressBinding((FrameLayout) rootView, contentContainer, footerContainer, loadingView,
                    navIcon, recyclerView, rootContainer);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
