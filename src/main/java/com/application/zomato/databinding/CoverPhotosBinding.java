/*
 * Declares the views of a cover photos screen: a frame container, an overlay, a recycler list and
 * a toggle button. It also declares a CoverPhotosViewModel slot and leaves setViewModel to a
 * subclass, which is expected to store the model and update these views.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel;
import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.atomiclib.atom.ZButton;

public abstract class CoverPhotosBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ZButton hideProfileToggle;
    @NonNull
    public final NitroOverlay overlay;
    @NonNull
    public final RecyclerView recyclerView;
    public CoverPhotosViewModel viewModel;

    public abstract void setViewModel(CoverPhotosViewModel coverPhotosViewModel);

    public CoverPhotosBinding(Object obj, View view, FrameLayout frameLayout, NitroOverlay nitroOverlay, RecyclerView recyclerView2, ZButton zButton) {
        // One observable slot is reserved in the base class, which a subclass can use to register
        // the view model.
        super(obj, view, 1);
        this.container = frameLayout;
        this.overlay = nitroOverlay;
        this.recyclerView = recyclerView2;
        this.hideProfileToggle = zButton;
    }
}
