/*
 * Base for search item rows. It holds a container and four text views for heading, subheading,
 * subtitle and title, together with a SearchItemViewModel that subclasses such as
 * CountDownItemBinding fill the views from.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.red.screens.search.recyclerview.viewmodel.SearchItemViewModel;
import com.zomato.android.zcommons.legacyViews.NitroTextView;

public abstract class SearchItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NitroTextView headingView;
    @NonNull
    public final NitroTextView subheadingView;
    @NonNull
    public final NitroTextView subtitleView;
    @NonNull
    public final NitroTextView titleView;
    public SearchItemViewModel viewModel;

    /**
     * Parameters come in the order heading, subheading, subtitle, container, title, which differs
     * from the field order, so callers must pass views in exactly this order. One observable slot
     * is reserved for the view model.
     */
    public SearchItemBinding(Object obj, View view, NitroTextView nitroTextView, NitroTextView nitroTextView2, NitroTextView nitroTextView3, LinearLayout linearLayout, NitroTextView nitroTextView4) {
        super(obj, view, 1);
        this.headingView = nitroTextView;
        this.subheadingView = nitroTextView2;
        this.subtitleView = nitroTextView3;
        this.container = linearLayout;
        this.titleView = nitroTextView4;
    }
}
